package unnamed;

final class ExitAction implements Showable {
	ExitAction(final ConfirmOpenAllAction ev) {super();
	}

	public final void show() {
		Game.closeDialog();
		return;
	}
}
