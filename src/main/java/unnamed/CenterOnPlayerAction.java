package unnamed;

final class CenterOnPlayerAction implements Showable {
	private ProjectileFactory owner;

	CenterOnPlayerAction(final ProjectileFactory ev) {super();
		this.owner = ev;
	}

	public final void show() {
		owner.view.moveTo(owner.player.x / 16, owner.player.y / 16);
		return;
	}
}
