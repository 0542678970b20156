package unnamed;

final class UseItemAction implements Showable {
	private final ItemListing item;

	UseItemAction(PlayerData playerData, ItemListing item) {
		this.item = item;
	}

	@Override
	public final void show() {
		ServerLink.get().useItem(item.typeId, (byte) 1);
	}
}
