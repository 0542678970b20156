package unnamed;

final class ClearSelectionAction implements Showable {
	ClearSelectionAction(final PopupMenu ev) {super();
	}

	public final void show() {
		Game.activeMenu = null;
	}

}
