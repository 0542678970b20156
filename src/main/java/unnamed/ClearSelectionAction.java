/*
 * Clears the game's active menu by setting it to null.
 */
package unnamed;

final class ClearSelectionAction implements Showable {
	ClearSelectionAction(final Menu menu) {super();
	}

	public final void show() {
		Game.activeMenu = null;
	}

}
