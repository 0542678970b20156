/*
 * Adds the owner to the shared ItemCraftingScreen, sets mode 0 and gives it the title for adding
 * attributes.
 */
package unnamed;

final class StartAttributeAction implements Showable {
	private ProjectileFactory owner;

	StartAttributeAction(final ProjectileFactory owner) {super();
		this.owner = owner;
	}

	public final void show() {
		ItemCraftingScreen.get().add(owner);
		ItemCraftingScreen.get().setMode((byte) 0, false);
		ItemCraftingScreen.get().title = "Cộng thuộc tính";
	}
}
