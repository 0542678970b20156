package unnamed;

final class RequestItemAction implements Showable {
	private final ItemListing item;

	RequestItemAction(PlayerData playerData, ItemListing item) {
		this.item = item;
	}

	@Override
	public final void show() {
		ServerLink.get().requestItem((int) item.id);
	}
}
