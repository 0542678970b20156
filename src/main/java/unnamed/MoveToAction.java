/*
 * Walks the owner's player to the ItemTable location stored under this action's index, and passes
 * 500 to walkTo.
 */
package unnamed;

final class MoveToAction implements Showable {
	private ProjectileFactory owner;
	private final int index;

	MoveToAction(ProjectileFactory owner, int index) {
		this.owner = owner;
		this.index = index;
	}

	public final void show() {
		ProjectileFactory.walkTo(owner.player, ItemTable.getLocation(index), 500);
	}
}
