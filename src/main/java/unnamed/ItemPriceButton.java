/*
 * Draws a button for an item: its icon, with image id equal to the template's iconId plus 5500,
 * and a count at (sx + 8, sy + 1). The count is the template's stackSize when templateId is above
 * 1, and 1 otherwise.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

final class ItemPriceButton extends MenuItem {
	private final ItemTemplate item;

	ItemPriceButton(PlayerData owner, String label, Showable action, ItemTemplate item) {
		super(label, action);
		this.item = item;
	}

	public final void paint(final Graphics g, final int sx, final int sy) {
		ImageLibrary.drawImage(g, (short) (ImageBank.getItemTemplate(item.templateId).iconId + 5500), sx,
				sy);
		FontSet.numbers[3].draw(g, String
				.valueOf(item.templateId > 1 ? ImageBank
						.getItemTemplate(item.templateId).stackSize : 1), sx + 8,
				sy + 1, 1);
		return;

	}
}
