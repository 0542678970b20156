package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

/**
 * A list of MenuItems: 2 and 8 move, 5 or the left soft key chooses, the right soft key closes. As
 * a Showable it opens its own items, so one menu can be an item of another.
 */
public class Menu implements Showable {
	private Vector items = new Vector();
	private int selected;
	/**
	 * none is what 5 runs on an empty list.
	 */
	private MenuItem choose = new MenuItem("Chọn", new CallbackTask(this));
	private MenuItem none = new MenuItem("", new NoopTask(this));
	private MenuItem close = new MenuItem("Đóng", new ClearSelectionAction(this));

	public Menu() {
	}

	public Menu(Vector items) {
		this.items = items;
	}

	// The second value is the menu's kind; this client has one kind of menu.
	public final void open(Vector items, int kind) {
		this.items = items;
		selected = 0;
		// Game.activeMenu is the one menu that is open; opening replaces any menu already open.
		Game.activeMenu = this;
	}

	public final void show() {
		// Goes through the shared Game.menu, so a submenu replaces its parent instead of stacking
		// on it.
		Game.menu.open(items, 0);
	}

	// runs the chosen item's action, after the menu has closed
	public final void confirm() {
		// Cleared before the action runs, so an action that opens a menu keeps that menu open.
		Game.activeMenu = null;
		((MenuItem) items.elementAt(selected)).action.show();
	}

	final void update() {
		if (Game.keys[2] && selected > 0) {
			selected--;
		} else if (Game.keys[8] && selected < items.size() - 1) {
			selected++;
		} else if (Game.keys[5] || Game.keys[10]) {
			// an empty menu has nothing to choose
			(items.size() > 0 ? choose : none).action.show();
		} else if (Game.keys[11]) {
			close.action.show();
		}
	}

	final void paint(Graphics g) {
		// As many rows as fit above the key bar; a screen 208 high fits (208 - 40) / 15 = 11.
		int rows = Math.min(items.size(), (Game.screenHeight - 40) / 15);
		// The window scrolls only to keep the selection on its last row; with 5 rows and selected
		// 7, rows 3 to 7 show.
		int first = Math.max(0, selected - rows + 1);
		int h = rows * 15 + 8;
		// The panel sits 2 pixels above the 18-pixel key bar.
		int y = Game.screenHeight - 20 - h;
		ItemTable.drawPanel(g, 2, y, Game.screenWidth - 40, h);
		for (int i = 0; i < rows; i++) {
			if (first + i == selected) {
				ItemTable.drawHighlight(g, 4, y + 4 + i * 15, Game.screenWidth - 44, 15);
			}
			((MenuItem) items.elementAt(first + i)).paint(g, 8, y + 4 + i * 15);
		}
		ItemTable.drawPanel(g, 0, Game.screenHeight - 18, Game.screenWidth, 18);
		choose.paint(g, 2, Game.screenHeight - 16);
		close.paint(g, Game.screenWidth - 30, Game.screenHeight - 16);
	}
}
