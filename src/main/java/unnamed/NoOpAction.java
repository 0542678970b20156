package unnamed;

final class NoOpAction implements Showable {
	NoOpAction(final OptionHost ev) {super();
	}

	public final void show() {
		return;
	}

}
