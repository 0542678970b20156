/*
 * Adds the owner to the shared ItemCraftingScreen, puts it in mode 2 and sets the title for
 * locking the pet item.
 */
package unnamed;

final class LockItemAction implements Showable {
	private ProjectileFactory owner;

	LockItemAction(final ProjectileFactory owner) {super();
		this.owner = owner;
	}

	public final void show() {
		ItemCraftingScreen.get().add(owner);
		ItemCraftingScreen.get().setMode((byte) 2, false);
		ItemCraftingScreen.get().title = "Khóa đồ thú";
		return;
	}
}
