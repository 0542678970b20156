package unnamed;

final class SellStackAction implements Showable {
	private PlayerData owner;
	private final ItemListing item;
	private final int slot;

	SellStackAction(PlayerData owner, ItemListing item, int slot) {
		this.owner = owner;
		this.item = item;
		this.slot = slot;
	}

	@Override
	public final void show() {
		ServerLink.get().sellItem(item.id, (byte) 1);
		Game.showWaiting("Đang bán..", true);
		owner.items.removeElementAt(slot);
	}
}
