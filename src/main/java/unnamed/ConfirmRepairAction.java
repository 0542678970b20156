package unnamed;

// pays the fee and brings every item back to full durability
final class ConfirmRepairAction implements Showable {
	private final RepairAction owner;

	ConfirmRepairAction(RepairAction owner) {
		this.owner = owner;
	}

	public final void show() {
		Hero player = owner.menu.panel.player;
		// The fee is taken before durability is restored; afterwards repairCost would give 0.
		player.gold -= player.repairCost(0);
		for (int i = 0; i < ItemList.items.size(); i++) {
			InventoryItem item = (InventoryItem) ItemList.items.elementAt(i);
			// Only category 3 items wear, as in repairCost.
			if (item.category == 3) {
				item.durability = Hero.FULL_DURABILITY;
			}
		}
		Game.closeDialog();
	}
}
