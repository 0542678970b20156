/*
 * Closes the dialog and leaves gold and durability untouched.
 */
package unnamed;

final class CancelRepairAction implements Showable {
	CancelRepairAction(RepairAction owner) {
	}

	public final void show() {
		Game.closeDialog();
	}
}
