/*
 * Puts the item back in the bag and clears the equip slot at owner.selected, then refreshes with
 * -1.
 */
package unnamed;

final class RemoveItemAction implements Showable {
	private PlayerData owner;
	private final InventoryItem item;

	RemoveItemAction(PlayerData playerData, InventoryItem item) {
		this.owner = playerData;
		this.item = item;
	}

	@Override
	public final void show() {
		owner.bag.addElement(item);
		PlayerData.equipSlots(owner)[owner.selected] = null;
		owner.refresh(-1);
	}
}
