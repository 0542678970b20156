package unnamed;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

/**
 * The start: creates the game's canvas, makes it current and sets its loop going.
 */
public final class GameMidlet extends MIDlet {
	private Game game;

	protected final void startApp() {
		// startApp runs again after a pause; the canvas and its thread are made only once.
		if (game == null) {
			Game.display = Display.getDisplay(this);
			game = new Game();
			new Thread(game).start();
		}
		Game.display.setCurrent(game);
	}

	protected final void pauseApp() {
	}

	protected final void destroyApp(boolean unconditional) {
	}
}
