/*
 * Shows the repair screen over the scene. It paints the scene first, then a panel listing the
 * player's gold, each category 3 item's durability against Hero.FULL_DURABILITY, and the fee from
 * repairCost(0). Key 5 opens a RepairAction on this menu.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

/**
 * Sửa đồ: the player's gold, the durability of each item and the fee; 5 repairs.
 */
public final class RepairMenu extends Overlay {
	public ProjectileFactory panel;

	public RepairMenu(ProjectileFactory panel) {
		this.panel = panel;
	}

	public final void update() {
		if (Game.keys[5]) {
			new RepairAction(this).show();
		}
	}

	public final void paint(Graphics g) {
		panel.paint(g);
		ItemTable.drawPanel(g, 4, 4, Game.screenWidth - 8, Game.screenHeight - 24);
		FontSet.title.draw(g, "Sửa đồ", Game.centerX, 6, 2);
		FontSet.normal.draw(g, "Tiền: " + Game.formatNumber(panel.player.gold) + " " + ItemTable.currencyName, 10, 24, 0);
		int y = 42;
		for (int i = 0; i < ItemList.items.size(); i++) {
			InventoryItem item = (InventoryItem) ItemList.items.elementAt(i);
			if (item.category == 3) {
				FontSet.normal.draw(g, item.getTemplate().name, 10, y, 0);
				FontSet.normal.draw(g, item.durability + "/" + Hero.FULL_DURABILITY, Game.screenWidth - 10, y, 1);
				y += 14;
			}
		}
		// Rows start at y 42 and are 14 apart. With two category 3 items the fee sits at 42 + 28 +
		// 4 = 74; with none it sits at 46.
		FontSet.title.draw(g, "Phí: " + Game.formatNumber(panel.player.repairCost(0)), 10, y + 4, 0);
		FontSet.normal.draw(g, "5: Sửa", 2, Game.screenHeight - 16, 0);
		super.paint(g);
	}
}
