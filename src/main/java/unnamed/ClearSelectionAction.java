package unnamed;

final class ClearSelectionAction implements Showable {
	ClearSelectionAction(final Menu ev) {super();
	}

	public final void show() {
		Game.activeMenu = null;
	}

}
