package unnamed;

// The player fires at every angle of a DirectionMenu, in degrees, each shot turning to the target.
final class MenuAction implements Showable {
	private final String label;
	private final short[] angles;

	MenuAction(String label, short[] angles) {
		this.label = label;
		this.angles = angles;
	}

	public final void show() {
		Hero player = Game.scene.player;
		// The label floats 20 pixels above the top of the player.
		Game.scene.addText(label, 0, player.x, player.y - player.height - 20, 1, -1);
		for (int i = 0; i < angles.length; i++) {
			// Each angle is one shot from 14 pixels above the player's y, all at the same target.
			ProjectileFactory.spawnAtAngle(1, player, Game.scene.target, player.x, player.y - 14, player.damage, player.damageType, angles[i]);
		}
	}
}
