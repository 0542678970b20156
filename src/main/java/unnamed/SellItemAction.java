/*
 * Sends a sell request for the item with flag 0 and shows a waiting message. It then removes the
 * item from the owner's list at once, without waiting for a reply.
 */
package unnamed;

final class SellItemAction implements Showable {
	private PlayerData owner;
	private final InventoryItem item;
	private final int slot;

	SellItemAction(PlayerData owner, InventoryItem item, int slot) {
		this.owner = owner;
		this.item = item;
		this.slot = slot;
	}

	@Override
	public final void show() {
		ServerLink.get().sellItem(item.itemId, (byte) 0);
		Game.showWaiting("Đang bán..", true);
		// Removing by index moves every later item down by one position.
		owner.items.removeElementAt(slot);
	}
}
