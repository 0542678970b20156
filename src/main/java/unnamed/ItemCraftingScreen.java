/*
 * Lists the inventory items that a mode selects and lets the user read one item's full text over
 * the scene. add stores the scene that paint draws underneath and shows the screen, and setMode
 * then fills items from one of InventoryItem's lists. update either scrolls an open text or moves
 * the selection and opens the selected item's text. paint draws whichever of the two views is
 * active, inside a clipped panel. add must run before the first paint, because paint begins by
 * painting owner.
 */
package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

/**
 * The smith's screen: the items that a mode works on, from InventoryItem's lists; 5 shows the
 * chosen item's text, and 2 and 8 then scroll it.
 */
public final class ItemCraftingScreen extends Overlay {
	/**
	 * One shared screen, created on first use by get, so the selection and title carry over from
	 * one opening to the next.
	 */
	private static ItemCraftingScreen instance;
	public String title = "";
	private ProjectileFactory owner;
	private Vector items = new Vector();
	private int selected;
	private String text;
	private int textTop;

	public static ItemCraftingScreen get() {
		if (instance == null) {
			instance = new ItemCraftingScreen();
		}
		return instance;
	}

	// opens the screen over the scene
	public final void add(ProjectileFactory owner) {
		this.owner = owner;
		show();
	}

	// 0 adds stats, 1 refines, 2 locks mount parts, 3 locks equipment, 4 adds a line
	public final void setMode(byte mode, boolean keepSelection) {
		switch (mode) {
		case 0:
			items = InventoryItem.listBasicExcept(0);
			break;
		case 1:
			items = InventoryItem.listLowLevelIdle();
			break;
		case 2:
			items = InventoryItem.listSetItemsBySlot(0, 0);
			break;
		case 3:
			items = InventoryItem.listTradable();
			break;
		default:
			items = InventoryItem.listNonSpecial();
		}
		// The old selection is kept only while it still indexes the new list; for example,
		// selected 7 with a 3-item list falls back to 0.
		if (!keepSelection || selected >= items.size()) {
			selected = 0;
		}
		// Any open text belonged to the old list, so changing mode always returns to the list
		// view.
		text = null;
	}

	public final void update() {
		if (text != null) {
			// Each press moves the text by 15 pixels, with 2 moving it down and 8 moving it up;
			// textTop has no bound either way.
			textTop += Game.keys[2] ? 15 : Game.keys[8] ? -15 : 0;
			if (Game.keys[5]) {
				text = null;
			}
		} else if (Game.keys[2] && selected > 0) {
			selected--;
		} else if (Game.keys[8] && selected < items.size() - 1) {
			selected++;
		} else if (Game.keys[5] && items.size() > 0) {
			// The size check keeps elementAt from throwing on an empty list, and textTop restarts
			// at 0 so each new text opens at its top.
			text = ((InventoryItem) items.elementAt(selected)).describe(false);
			textTop = 0;
		}
	}

	public final void paint(Graphics g) {
		owner.paint(g);
		ItemTable.drawPanel(g, 4, 4, Game.screenWidth - 8, Game.screenHeight - 24);
		FontSet.title.draw(g, title, Game.centerX, 8, 2);
		// Clipping keeps the rows or text inside the panel below the title; it is reset before
		// super.paint so the close label at the bottom is still drawn.
		g.setClip(4, 24, Game.screenWidth - 8, Game.screenHeight - 48);
		if (text != null) {
			FontSet.normal.drawLines(g, text, 10, 24 + textTop);
		} else if (items.size() == 0) {
			FontSet.normal.draw(g, "Không có đồ phù hợp", Game.centerX, 40, 2);
		}
		// The list is drawn only while no text is open, at 18 pixels per row, so item 2 sits at y
		// 63.
		for (int i = 0; text == null && i < items.size(); i++) {
			InventoryItem item = (InventoryItem) items.elementAt(i);
			if (i == selected) {
				ItemTable.drawHighlight(g, 6, 26 + i * 18, Game.screenWidth - 12, 18);
			}
			item.draw(g, 8, 27 + i * 18);
			// The slot value is written directly in front of the name, with no separator.
			FontSet.normal.drawLines(g, item.slot + item.getTemplate().name, 28, 28 + i * 18);
		}
		g.setClip(0, 0, Game.screenWidth, Game.screenHeight);
		super.paint(g);
	}
}
