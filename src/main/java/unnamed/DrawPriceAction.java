/*
 * Builds a text of the item's name, its description and its buy price, then draws it at the slot's
 * grid cell. The currency word depends on whether currencyType is 0.
 */
package unnamed;

final class DrawPriceAction implements Showable {
	private PlayerData owner;
	private final ItemTemplate item;
	private final int slot;

	DrawPriceAction(PlayerData owner, ItemTemplate item, int slot) {
		this.owner = owner;
		this.item = item;
		this.slot = slot;
	}

	@Override
	public final void show() {
		ItemTemplate def = ImageBank.getItemTemplate(item.templateId);
		final String s = InventoryItem.prefixLines(def.name, "0") + InventoryItem.prefixLines(def.description, "0");
		// The cell origin uses 18-pixel cells. With 5 columns, slot 7 gives x = 2 * 18 = 36 and y
		// = 1 * 18 = 18.
		PlayerData.draw(owner, s + InventoryItem.prefixLines("Giá mua: " + def.price + " " + (def.currencyType == 0 ? "lượng" : "xu"), "0"),
				slot % owner.columns * 18, slot / owner.columns * 18);
	}
}
