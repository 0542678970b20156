/*
 * Adds the owner to the shared ItemCraftingScreen, switches it to mode 3 and sets the title for
 * locking equipment.
 */
package unnamed;

final class LockEquipAction implements Showable {
	private ProjectileFactory owner;

	LockEquipAction(final ProjectileFactory owner) {super();
		this.owner = owner;
	}

	public final void show() {
		ItemCraftingScreen.get().add(owner);
		ItemCraftingScreen.get().setMode((byte) 3, false);
		ItemCraftingScreen.get().title = "Khóa trang bị";
	}
}
