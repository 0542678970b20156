/*
 * Puts an inventory item into one of the owner's equip slots when it meets the level and slot
 * rules, and takes it out of the bag. The item is rejected with a message when its level is below
 * 30, more than 5 away from PlayerData.level, or its slot differs from PlayerData.slot. If slot 2
 * is filled, the first empty slot gets the item. Otherwise slot 2 gets it, but only when the kinds
 * match.
 */
package unnamed;

final class PlaceItemAction implements Showable {
	private PlayerData owner;
	private final InventoryItem item;

	PlaceItemAction(PlayerData owner, InventoryItem item) {
		this.owner = owner;
		this.item = item;
	}

	@Override
	public final void show() {
		// With PlayerData.level 40, the accepted range is 35 to 45, so an item at level 34 or 46
		// is rejected.
		if (item.level < 30 || item.level > PlayerData.level + 5
				|| item.level < PlayerData.level - 5 || item.slot != PlayerData.slot) {
			Game.showMessage("Đồ ép phải cùng màu và chênh lệch +-5 level.");
		} else if (PlayerData.equipSlots(owner)[2] != null) {
			// If no slot is empty, the loop ends without placing the item, and the bag stays as it
			// was.
			for (int slotIndex = 0; slotIndex < PlayerData.equipSlots(owner).length; slotIndex++) {
				if (PlayerData.equipSlots(owner)[slotIndex] == null) {
					PlayerData.equipSlots(owner)[slotIndex] = item;
					owner.bag.removeElement(item);
					break;
				}
			}
		} else if (PlayerData.kind == item.kindIndex){
			PlayerData.equipSlots(owner)[2] = item;
			owner.bag.removeElement(item);
		}
		// Refresh runs on every path, including rejection.
		owner.refresh(1);
	}
}
