/*
 * Recenters the owner's view on the player, giving the position in 16-pixel units, so an x of 40
 * becomes column 2.
 */
package unnamed;

final class CenterOnPlayerAction implements Showable {
	private ProjectileFactory owner;

	CenterOnPlayerAction(final ProjectileFactory owner) {super();
		this.owner = owner;
	}

	public final void show() {
		owner.view.moveTo(owner.player.x / 16, owner.player.y / 16);
		return;
	}
}
