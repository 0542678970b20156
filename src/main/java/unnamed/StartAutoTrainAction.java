/*
 * Adds the owner to the shared ItemCraftingScreen, sets mode 1 and gives it the automatic training
 * title.
 */
package unnamed;

final class StartAutoTrainAction implements Showable {
	private ProjectileFactory owner;

	StartAutoTrainAction(final ProjectileFactory owner) {super();
		this.owner = owner;
	}

	public final void show() {
		ItemCraftingScreen.get().add(owner);
		ItemCraftingScreen.get().setMode((byte) 1, false);
		ItemCraftingScreen.get().title = "Luyện đồ tự động";
		return;
	}
}
