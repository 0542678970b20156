/*
 * Asks for confirmation with a list built from the bag panel's descriptions. Yes runs
 * ResetStateAction and no runs ExitAction.
 */
package unnamed;

final class ConfirmOpenAllAction implements Showable {
	final BagPanel owner;

	ConfirmOpenAllAction(final BagPanel owner) {super();
		this.owner = owner;
	}

	public final void show() {
		Game.showConfirmList("Bạn có muốn mở hết không? ", owner.descriptions, new ResetStateAction(this),
				new ExitAction(this));
		return;
	}
}
