/*
 * Opens the scene view with the player's id and the value 2.
 */
package unnamed;

final class TradeAction implements Showable {
	TradeAction(final PlayerData owner) {super();
	}

	public final void show() {
		Game.scene.view.open(Game.scene.player.id, (byte) 2);
		return;
	}
}
