/*
 * Closes the game's current dialog when chosen.
 */
package unnamed;

final class ExitAction implements Showable {
	ExitAction(final ConfirmOpenAllAction owner) {super();
	}

	public final void show() {
		Game.closeDialog();
		return;
	}
}
