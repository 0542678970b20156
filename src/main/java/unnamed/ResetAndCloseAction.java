/*
 * Resets the owning player data first, then closes the game's current dialog.
 */
package unnamed;

final class ResetAndCloseAction implements Showable {
	private PlayerData owner;

	ResetAndCloseAction(final PlayerData owner) {super();
		this.owner = owner;
	}

	public final void show() {
		owner.reset();
		Game.closeDialog();
	}
}
