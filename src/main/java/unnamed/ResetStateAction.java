package unnamed;

final class ResetStateAction implements Showable {
	private ConfirmOpenAllAction owner;

	ResetStateAction(final ConfirmOpenAllAction ev) {super();
		this.owner = ev;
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
		if (owner.owner.labels != null) {
			for (byte b = 0; b < owner.owner.labels.length; b++) {
				owner.owner.labels[b] = "";
			}
		}
		owner.owner.entries.removeAllElements();
		if (owner.owner.descriptions != null) {
			for (byte b2 = 0; b2 < owner.owner.descriptions.length; b2++) {
				owner.owner.descriptions[b2] = "";
			}
		}
		return;
	}
}
