package unnamed;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Graphics;

/**
 * The game's canvas and loop. Each frame it updates the scene's world, then the dialog, the open
 * menu or the top screen, whichever has the keys, and paints the top screen, the HUD, the menu and
 * the dialog over each other.
 */
public final class Game extends Canvas implements Runnable {
	public static Display display;
	public static ProjectileFactory scene;
	public static Hud hud = new Hud();
	public static Menu menu = new Menu();
	public static Menu activeMenu;
	public static ChatInputOverlay chatInput;
	public static Overlay top;
	public static PanelHost dialog;
	public static int screenWidth;
	public static int screenHeight;
	public static int centerX;
	public static int centerY;
	// by keypad digit: 2 up, 8 down, 4 left, 6 right, 5 fire; 10 the left soft key, 11 the right one
	public static boolean[] keys = new boolean[12];
	private static boolean[] pressed = new boolean[12];
	public static int pointerX;
	public static int pointerY;
	public static int pointerStartX;
	public static int pointerStartY;
	public static boolean pointerDown;
	public static boolean pointerReleased;

	public Game() {
		// Set before the size is read, so width and height cover the whole screen.
		setFullScreenMode(true);
		screenWidth = getWidth();
		screenHeight = getHeight();
		centerX = screenWidth / 2;
		centerY = screenHeight / 2;
		scene = new ProjectileFactory();
		top = scene;
		chatInput = new ChatInputOverlay();
	}

	public final void run() {
		while (true) {
			try {
				update();
				repaint();
				serviceRepaints();
				// At most 20 frames a second; each frame's own work slows it further.
				Thread.sleep(50);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	public final void update() {
		// a key pressed since the last frame is seen by this frame alone
		for (int i = 0; i < keys.length; i++) {
			keys[i] = pressed[i];
			pressed[i] = false;
		}
		// The world moves even while a dialog or menu holds the keys.
		scene.tick();
		if (dialog != null) {
			dialog.update();
		} else if (activeMenu != null) {
			activeMenu.update();
		} else {
			Overlay screen = top;
			screen.update();
			// The right soft key closes the screen only if its update left it on top. The key is
			// cleared so nothing else sees it this frame.
			if (keys[11] && screen.closeItem != null && top == screen) {
				keys[11] = false;
				screen.closeItem.action.show();
			}
		}
		// A release counts for one frame only.
		pointerReleased = false;
	}

	public final void paint(Graphics g) {
		// Painted bottom up: the screen, the HUD, the menu, then the dialog.
		top.paint(g);
		hud.paint(g);
		if (activeMenu != null) {
			activeMenu.paint(g);
		}
		if (dialog != null) {
			dialog.paint(g);
		}
	}

	protected final void keyPressed(int keyCode) {
		int key = keyIndex(keyCode);
		if (key >= 0) {
			pressed[key] = true;
		}
	}

	protected final void keyRepeated(int keyCode) {
		// A held key repeats as fresh presses.
		keyPressed(keyCode);
	}

	private int keyIndex(int keyCode) {
		if (keyCode >= KEY_NUM0 && keyCode <= KEY_NUM9) {
			return keyCode - KEY_NUM0;
		}
		// The soft key codes, left then right, as keys numbers them.
		if (keyCode == -6) {
			return 10;
		}
		if (keyCode == -7) {
			return 11;
		}
		// getGameAction throws for a code that is no key; such a code maps to -1.
		try {
			switch (getGameAction(keyCode)) {
			case UP:
				return 2;
			case DOWN:
				return 8;
			case LEFT:
				return 4;
			case RIGHT:
				return 6;
			case FIRE:
				return 5;
			}
		} catch (IllegalArgumentException e) {
		}
		return -1;
	}

	protected final void pointerPressed(int x, int y) {
		pointerStartX = pointerX = x;
		pointerStartY = pointerY = y;
		pointerDown = true;
	}

	protected final void pointerDragged(int x, int y) {
		pointerX = x;
		pointerY = y;
	}

	protected final void pointerReleased(int x, int y) {
		pointerX = x;
		pointerY = y;
		pointerDown = false;
		pointerReleased = true;
	}

	public static boolean isPointerInside(int x, int y, int w, int h) {
		// Left and top edges are inside; right and bottom edges are outside.
		return pointerX >= x && pointerX < x + w && pointerY >= y && pointerY < y + h;
	}

	public static void showMessage(String text) {
		dialog = new PanelHost(text, null, null, null, true);
		// over a screen, OK closes that screen too
		if (top != scene) {
			dialog.screen = top;
			dialog.yes = new ApplyAction(dialog);
		}
	}

	public static void showConfirm(String text, Showable yes, Showable no) {
		dialog = new PanelHost(text, null, yes, no, true);
	}

	public static void showConfirmList(String text, String[] list, Showable yes, Showable no) {
		dialog = new PanelHost(text, list, yes, no, true);
	}

	public static void showWaiting(String text, boolean closable) {
		dialog = new PanelHost(text, null, null, null, closable);
		dialog.waiting = true;
	}

	public static void closeDialog() {
		// Only one dialog exists at a time; opening another replaces it.
		dialog = null;
	}

	// 1234567 gives "1.234.567"
	public static String formatNumber(long value) {
		String digits = String.valueOf(Math.abs(value));
		StringBuffer text = new StringBuffer();
		for (int i = 0; i < digits.length(); i++) {
			// A dot goes before each group of three from the right: seven digits give dots before
			// indexes 1 and 4.
			if (i > 0 && (digits.length() - i) % 3 == 0) {
				text.append('.');
			}
			text.append(digits.charAt(i));
		}
		return (value < 0 ? "-" : "") + text.toString();
	}

	// Ends a screen's translated drawing: back to the screen's own origin.
	public static void drawOverlay(Graphics g) {
		// Undoes the whole translation in effect, however many calls built it.
		g.translate(-g.getTranslateX(), -g.getTranslateY());
	}
}
