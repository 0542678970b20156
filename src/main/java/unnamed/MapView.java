package unnamed;

/**
 * The scene's camera, x and y being the map's point at the screen's top left, and its requests to
 * the server.
 */
public final class MapView {
	public int x;
	public int y;

	// centres the camera on a tile of 16 by 16
	public final void moveTo(int tileX, int tileY) {
		// Tile 3 with centerX 88: x = 48 + 8 - 88 = -32, which puts the middle of the tile at the
		// middle of the screen.
		x = tileX * 16 + 8 - Game.centerX;
		y = tileY * 16 + 8 - Game.centerY;
	}

	// keeps the actor more than 40 pixels inside the screen
	final void follow(Actor actor) {
		x = Math.max(actor.x + 40 - Game.screenWidth, Math.min(actor.x - 40, x));
		// At the top the margin is 60 pixels, not 40.
		y = Math.max(actor.y + 40 - Game.screenHeight, Math.min(actor.y - 60, y));
	}

	public final void openTab(int tab) {
		ItemTabs.open(tab);
	}

	public final void open(int id, byte kind) {
		ServerLink.get().open(id, kind);
	}
}
