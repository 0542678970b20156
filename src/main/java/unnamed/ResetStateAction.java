/*
 * Opens the scene view with values 2 and 100, closes the dialog, and then returns the owning bag
 * panel to its defaults. The panel ends on tab 0, not busy, unlocked and hidden. Selection and
 * count come back from their default fields, and page, cursor and scroll go to 0.
 */
package unnamed;

final class ResetStateAction implements Showable {
	private ConfirmOpenAllAction owner;

	ResetStateAction(final ConfirmOpenAllAction owner) {super();
		this.owner = owner;
	}

	public final void show() {
		Game.scene.view.open((byte) 2, (byte) 100);
		Game.closeDialog();
		BagPanel.setTab(owner.owner, 0);
		BagPanel.setBusy(owner.owner, false);
		BagPanel.setLocked(owner.owner, false);
		BagPanel.setVisible(owner.owner, false);
		owner.owner.selectedIndex = owner.owner.defaultIndex;
		owner.owner.selectedCount = owner.owner.defaultCount;
		owner.owner.pageIndex = 0;
		owner.owner.cursor = owner.owner.scroll = 0;
		// Labels and descriptions are blanked in place to empty strings, keeping the arrays and
		// their lengths. Null arrays are skipped.
		if (owner.owner.labels != null) {
			for (byte i = 0; i < owner.owner.labels.length; i++) {
				owner.owner.labels[i] = "";
			}
		}
		// The entries vector is emptied, and the same object is kept.
		owner.owner.entries.removeAllElements();
		if (owner.owner.descriptions != null) {
			for (byte i = 0; i < owner.owner.descriptions.length; i++) {
				owner.owner.descriptions[i] = "";
			}
		}
		return;
	}
}
