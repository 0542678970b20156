package unnamed;

import java.io.DataInputStream;
import java.net.ServerSocket;
import java.net.Socket;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Image;
import javax.microedition.midlet.MIDlet;

import org.microemu.app.Headless;

/**
 * Tests' phone: MicroEmulator with no window runs this MIDlet, which only lends its display; the
 * test makes the game's canvas as GameMidlet does and runs its frames itself, update and paint.
 * It also listens where ServerLink sends.
 */
public class Phone extends MIDlet {
	static Phone midlet;
	static Game game;
	private static ServerSocket server;
	private static DataInputStream in;

	/**
	 * One emulator and one Game serve every test class, so state carries from test to test.
	 */
	static synchronized Game game() {
		if (game == null) {
			// Headless calls startApp, which sets midlet; getDisplay needs it.
			Headless.main(new String[] { "--usesystemclassloader", "unnamed.Phone" });
			Game.display = Display.getDisplay(midlet);
			game = new Game();
		}
		return game;
	}

	// the game on its scene, with no menu or dialog open
	static ProjectileFactory scene() {
		game();
		Game.scene.show();
		Game.activeMenu = null;
		Game.dialog = null;
		return Game.scene;
	}

	// presses keys by keypad digit (10 and 11 the soft keys), a frame each
	static void press(int... keys) {
		for (int key : keys) {
			// Digit keys are KEY_NUM0 plus the digit; the soft keys are -6 and -7.
			game().keyPressed(key == 10 ? -6 : key == 11 ? -7 : Game.KEY_NUM0 + key);
			frames(1);
		}
	}

	static void frames(int n) {
		// Frames are painted into an image the size of the screen.
		Image screen = Image.createImage(Game.screenWidth, Game.screenHeight);
		for (int i = 0; i < n; i++) {
			game().update();
			game.paint(screen.getGraphics());
		}
	}

	// the main menu's entry at this row, chosen
	static void menu(int row) {
		press(10);
		for (int i = 0; i < row; i++) {
			press(8);
		}
		press(5);
	}

	static void listen() throws Exception {
		if (server != null) {
			return;
		}
		// Port 0 takes any free port, given to ServerLink through server.port; the 5 s timeout
		// fails a test that never sends instead of hanging.
		server = new ServerSocket(0);
		server.setSoTimeout(5000);
		System.setProperty("server.port", String.valueOf(server.getLocalPort()));
	}

	// the next message's command byte, and its values as a stream
	static DataInputStream message(int command) throws Exception {
		// One accepted connection is kept for every later message, as ServerLink keeps its socket.
		if (in == null) {
			Socket client = server.accept();
			client.setSoTimeout(5000);
			in = new DataInputStream(client.getInputStream());
		}
		// The values are read whole, so the next call starts at the next message.
		org.junit.Assert.assertEquals(command, in.readUnsignedByte());
		byte[] values = new byte[in.readUnsignedShort()];
		in.readFully(values);
		return new DataInputStream(new java.io.ByteArrayInputStream(values));
	}

	protected void startApp() {
		midlet = this;
	}

	protected void pauseApp() {
	}

	protected void destroyApp(boolean unconditional) {
	}
}
