package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

/**
 * Hành trang, the items screen: a grid of cells of 18 pixels, the five slots where items are put
 * to be fused on its first row, the player's items on the next rows. Arrows move, 5 opens the
 * chosen cell's menu. An item is fused with others of the same colour (slot) and of levels within
 * five of the player's.
 */
public final class PlayerData extends Overlay {
	private static PlayerData instance;
	public static int level;
	public static int slot;
	public static int kind;
	public int columns;
	/**
	 * bag and items are the same Vector, ItemList.items, so what reset puts back in the bag shows
	 * in the grid.
	 */
	public Vector bag = ItemList.items;
	public Vector items = ItemList.items;
	/**
	 * The fusing slots, on the first row of the grid; a null slot is empty.
	 */
	private InventoryItem[] slots = new InventoryItem[5];
	public int selected;
	private int cell;
	private int placed;
	private String popup;
	private int popupY;
	private int popupTop;

	static {
		// R: the colour and kind of what is fused
		String[] v = (String[]) ResourceManager.instance.records("R").elementAt(0);
		slot = Integer.parseInt(v[1]);
		kind = Integer.parseInt(v[2]);
	}

	public static PlayerData getInstance() {
		if (instance == null) {
			instance = new PlayerData();
		}
		return instance;
	}

	public PlayerData() {
		// Cells of 18 pixels across the screen less 16; a screen 176 wide gives 8 columns. With
		// fewer than five columns, the last slots are left off the grid.
		columns = (Game.screenWidth - 16) / 18;
	}

	static InventoryItem[] equipSlots(PlayerData data) {
		return data.slots;
	}

	// the text of a slot: the five fusing slots, then the items
	static String describeSlot(PlayerData data, int index) {
		// An index below 5 is a slot, which must hold an item; any other index picks item index -
		// 5.
		if (index < data.slots.length) {
			return data.slots[index].getShortInfo();
		}
		InventoryItem item = (InventoryItem) data.items.elementAt(index - data.slots.length);
		return item.describe(true) + item.getDetails();
	}

	// shows a text under a cell of the grid, as wide as the screen; 2 and 8 scroll it, 5 closes it
	static void draw(PlayerData data, String text, int x, int y) {
		// This only keeps the text and the cell's y; paint draws the text.
		data.popup = text;
		data.popupY = y;
		data.popupTop = 0;
	}

	// after an item has been put in a slot (1) or taken out (-1)
	public final void refresh(int change) {
		placed += change;
		popup = null;
		// If the cell is gone after the change, the cursor goes to the first item, at the start of
		// the second row.
		if (!isCell(cell)) {
			cell = columns;
		}
	}

	// The items in the slots go back to the bag.
	public final void reset() {
		// Each show() empties the slots back into the bag, so no slot holds an item from one
		// opening to the next.
		for (int i = 0; i < slots.length; i++) {
			if (slots[i] != null) {
				bag.addElement(slots[i]);
				slots[i] = null;
			}
		}
		placed = 0;
		popup = null;
		cell = columns;
		// The level is read each time the screen opens.
		level = Game.scene.player.level;
		// Keys are cleared last, as in Overlay, so the key that opened the screen is not seen.
		super.reset();
	}

	private boolean isCell(int c) {
		// On the first row only the first five columns are cells; from the second row on, cell c
		// is item c - columns.
		return c >= 0 && (c < columns ? c < slots.length : c - columns < items.size());
	}

	public final void update() {
		if (popup != null) {
			popupTop += Game.keys[2] ? 15 : Game.keys[8] ? -15 : 0;
			if (Game.keys[5]) {
				popup = null;
			}
			return;
		}
		int move = Game.keys[4] ? -1 : Game.keys[6] ? 1 : Game.keys[2] ? -columns : Game.keys[8] ? columns : 0;
		// A move onto no cell is ignored, so the cursor never leaves the grid.
		if (move != 0 && isCell(cell + move)) {
			cell += move;
		} else if (Game.keys[5] && isCell(cell)) {
			openMenu();
		}
	}

	private void openMenu() {
		Vector menu = new Vector();
		if (cell < columns) {
			// selected is set even for an empty slot, which opens no menu.
			selected = cell;
			if (slots[cell] == null) {
				return;
			}
			menu.addElement(new MenuItem("Xem", new ItemSlotAction(this, cell, cell)));
			menu.addElement(new MenuItem("Gỡ ra", new RemoveItemAction(this, slots[cell])));
		} else {
			int index = cell - columns;
			InventoryItem item = (InventoryItem) items.elementAt(index);
			ItemTemplate template = item.getTemplate();
			// Xem gets the describeSlot index, slots.length + index, and also the cell, which
			// places the text.
			menu.addElement(new MenuItem("Xem", new ItemSlotAction(this, slots.length + index, cell)));
			menu.addElement(new ItemPriceButton(this, "Giá mua", new DrawPriceAction(this, template, cell), template));
			menu.addElement(new MenuItem("Đặt vào ô ép", new PlaceItemAction(this, item)));
			menu.addElement(new MenuItem("Nhận", new RequestItemAction(this, item)));
			menu.addElement(new MenuItem("Bán", new SellItemAction(this, item, index)));
			menu.addElement(new MenuItem("Bán cả chồng", new SellStackAction(this, item, index)));
			menu.addElement(new MenuItem("Dùng", new UseItemAction(this, item)));
			menu.addElement(new MenuItem("Giao dịch", new TradeAction(this)));
			menu.addElement(new MenuItem("Làm lại", new ResetAndCloseAction(this)));
		}
		Game.menu.open(menu, 0);
	}

	public final void paint(Graphics g) {
		Game.scene.paint(g);
		ItemTable.drawPanel(g, 4, 4, Game.screenWidth - 8, Game.screenHeight - 24);
		FontSet.title.draw(g, "Hành trang", Game.centerX, 6, 2);
		g.translate(8, 24);
		// Every index below columns plus the item count is tried; isCell skips the first-row
		// columns after the fifth.
		for (int c = 0; c < columns + items.size(); c++) {
			if (isCell(c)) {
				// Cell 10 with 8 columns is drawn at x 36, y 18.
				int x = c % columns * 18;
				int y = c / columns * 18;
				g.setColor(c == cell ? 0xFFEE44 : c < columns ? 0xC8A050 : 0x3A5A9A);
				g.drawRect(x, y, 17, 17);
				InventoryItem item = c < columns ? slots[c] : (InventoryItem) items.elementAt(c - columns);
				if (item != null) {
					item.draw(g, x + 1, y + 1);
				}
			}
		}
		Game.drawOverlay(g);
		// cell is always a cell here, so an item index is in range, but a slot may be null.
		InventoryItem chosen = cell < columns ? slots[cell] : (InventoryItem) items.elementAt(cell - columns);
		FontSet.normal.draw(g, "Ô ép: " + placed + "/" + slots.length, Game.screenWidth - 8, 26, 1);
		if (chosen != null) {
			String[] lines = chosen.getPriceLines();
			// getPriceLines has to give at least three lines.
			FontSet.normal.drawLines(g, lines[0] + "\n" + lines[1] + "\n" + lines[2], 10, Game.screenHeight - 72);
		}
		if (popup != null) {
			// The text is at most the screen height less 28 tall.
			int h = Math.min(ResourceManager.split(popup, '\n').length * 15 + 6, Game.screenHeight - 28);
			// It sits just under its cell, but stays above the key bar and at least 4 from the
			// top: popupY 36 and h 60 on a screen 208 high give min(78, 124) = 78.
			int y = Math.max(4, Math.min(24 + popupY + 18, Game.screenHeight - 24 - h));
			ItemTable.drawPanel(g, 4, y, Game.screenWidth - 8, h);
			g.setClip(4, y + 2, Game.screenWidth - 8, h - 4);
			FontSet.normal.drawLines(g, popup, 8, y + 3 + popupTop);
			g.setClip(0, 0, Game.screenWidth, Game.screenHeight);
		}
		super.paint(g);
	}
}
