package unnamed;

import javax.microedition.lcdui.Graphics;

/**
 * A screen: the top one gets the keys and is painted each frame. Its right soft key runs
 * closeItem.
 */
public abstract class Overlay implements Showable {
	public MenuItem closeItem;

	public Overlay() {
		// Subclasses may replace it, or set it to null so that no close label is drawn.
		closeItem = new MenuItem("Đóng", new CloseChannelAction(this));
	}

	public void show() {
		Game.top = this;
		reset();
	}

	// back to the scene
	public void hide() {
		// This always goes back to the scene, not to the screen that was under it.
		Game.top = Game.scene;
	}

	public void update() {
	}

	public void paint(Graphics g) {
		if (closeItem != null) {
			closeItem.paint(g, Game.screenWidth - 30, Game.screenHeight - 16);
		}
	}

	// The key that opened the screen is not seen by it.
	public void reset() {
		// Every key is cleared, including keys this screen never reads.
		for (int i = 0; i < Game.keys.length; i++) {
			Game.keys[i] = false;
		}
	}
}
