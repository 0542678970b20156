/*
 * Adds the owner to the shared ItemCraftingScreen, switches that screen to mode 4 and sets its
 * title to the add-line caption.
 */
package unnamed;

final class AddLineAction implements Showable {
	private ProjectileFactory owner;

	AddLineAction(final ProjectileFactory owner) {super();
		this.owner = owner;
	}

	public final void show() {
		ItemCraftingScreen.get().add(owner);
		ItemCraftingScreen.get().setMode((byte) 4, false);
		ItemCraftingScreen.get().title = "Thêm dòng";
		return;
	}
}
