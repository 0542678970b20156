package unnamed;

/**
 * The user's own player.
 */
public final class Hero extends ActorState {
	public static final int FULL_DURABILITY = 100;
	public int level;
	public int gold;
	public int[] consumableCounts;

	// 10 for each point of durability the player's items have lost. The mode is the repair's
	// kind; this client repairs every item at once.
	public final int repairCost(int mode) {
		// With no worn items the cost is 0; an item at 75 adds 250.
		int cost = 0;
		for (int i = 0; i < ItemList.items.size(); i++) {
			InventoryItem item = (InventoryItem) ItemList.items.elementAt(i);
			if (item.category == 3) {
				cost += (FULL_DURABILITY - item.durability) * 10;
			}
		}
		return cost;
	}
}
