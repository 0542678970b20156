/*
 * Refining screen with two tabs, drawn over whatever screen was on top when it opened. open
 * remembers Game.top as overlay, makes the new instance current and shows it, which clears the
 * keys, then loads the first tab. paint always paints that remembered screen first, so the screen
 * underneath stays visible. The static accessors let code outside the class read or replace
 * overlay, entries and current.
 */
package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

/**
 * Luyện's screen, opened over the top screen: a tab of the elements and one of the items to
 * refine; 4 and 6 change the tab, 2 and 8 the item. Its close shows the screen under it again.
 */
public final class ItemTabs extends Overlay {
	private static final String[] names = { "Nguyên tố", "Đồ luyện" };
	private static ItemTabs current;
	private Overlay overlay;
	private Vector entries = new Vector();
	private int tab;
	private int selected;

	public ItemTabs() {
		// Replaces Overlay's default close item with a ResetPanelAction bound to this instance.
		closeItem = new MenuItem("Đóng", new ResetPanelAction(this));
	}

	static void open(int tab) {
		ItemTabs tabs = new ItemTabs();
		// This must be read before show, because show sets Game.top to the new screen.
		tabs.overlay = Game.top;
		current = tabs;
		tabs.show();
		tabs.setTab(tab);
	}

	private void setTab(int tab) {
		this.tab = tab;
		selected = 0;
		// Tab 0 holds the elements and tab 1 the low-level idle items; each switch fetches a fresh
		// list and returns the selection to the first row.
		entries = tab == 0 ? ItemList.elements() : InventoryItem.listLowLevelIdle();
	}

	static Overlay getOverlay(ItemTabs tabs) {
		return tabs.overlay;
	}

	static void setOverlay(ItemTabs tabs, Overlay overlay) {
		tabs.overlay = overlay;
	}

	static Vector getEntries(ItemTabs tabs) {
		return tabs.entries;
	}

	static void setCurrent(ItemTabs tabs) {
		current = tabs;
	}

	public final void update() {
		if (Game.keys[4] || Game.keys[6]) {
			// 1 - tab flips between 0 and 1, so either key simply toggles the tab.
			setTab(1 - tab);
		} else if (Game.keys[2] && selected > 0) {
			selected--;
		} else if (Game.keys[8] && selected < entries.size() - 1) {
			selected++;
		}
	}

	public final void paint(Graphics g) {
		overlay.paint(g);
		ItemTable.drawPanel(g, 4, 4, Game.screenWidth - 8, Game.screenHeight - 24);
		for (int i = 0; i < names.length; i++) {
			if (i == tab) {
				// Each tab takes half the width: tab 0 starts at x 6 and tab 1 at 6 + (centerX -
				// 4) = centerX + 2, each centerX - 8 wide.
				ItemTable.drawHighlight(g, 6 + i * (Game.centerX - 4), 6, Game.centerX - 8, 16);
			}
			FontSet.title.draw(g, names[i], Game.screenWidth * (2 * i + 1) / 4, 8, 2);
		}
		for (int i = 0; i < entries.size(); i++) {
			InventoryItem item = (InventoryItem) entries.elementAt(i);
			item.draw(g, 8, 27 + i * 18);
			// drawLines receives a leading 3 for the selected row and 0 for the others.
			FontSet.normal.drawLines(g, (i == selected ? "3" : "0") + item.getTemplate().name, 28, 28 + i * 18);
		}
		g.setClip(4, 4, Game.screenWidth - 8, Game.screenHeight - 24);
		if (entries.size() > 0) {
			// The info starts just below the last row; with 4 entries it begins at 30 + 72 = 102,
			// and the clip keeps it inside the panel.
			FontSet.normal.drawLines(g, ((InventoryItem) entries.elementAt(selected)).getShortInfo(), 10, 30 + entries.size() * 18);
		}
		g.setClip(0, 0, Game.screenWidth, Game.screenHeight);
		super.paint(g);
	}
}
