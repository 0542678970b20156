/*
 * Asks the server to use the item, sending its typeIndex with the value 1.
 */
package unnamed;

final class UseItemAction implements Showable {
	private final InventoryItem item;

	UseItemAction(PlayerData playerData, InventoryItem item) {
		this.item = item;
	}

	@Override
	public final void show() {
		ServerLink.get().useItem(item.typeIndex, (byte) 1);
	}
}
