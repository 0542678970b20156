/*
 * Asks the server for the item by its itemId. No local state changes here.
 */
package unnamed;

final class RequestItemAction implements Showable {
	private final InventoryItem item;

	RequestItemAction(PlayerData playerData, InventoryItem item) {
		this.item = item;
	}

	@Override
	public final void show() {
		ServerLink.get().requestItem(item.itemId);
	}
}
