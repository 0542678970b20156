/*
 * Moves an effect along a straight path from a start point to a target point. At each point it
 * leaves two floating markers, kinds 52 and 51, then shows the target's damage at the end. The
 * path has one point per 30 pixels of Manhattan distance, with a minimum of 2. Start (0,0) and
 * target (90,30) give 120 / 30 = 4 points: (0,0), (22,7), (45,15) and (67,22).
 */
package unnamed;

public final class TrailEffect extends FloatingText {
	private int[] xPath;
	private int[] yPath;
	private int targetX;
	private int targetY;
	private int dx;
	private int dy;
	private int step;

	private Actor target;

	public TrailEffect(final int x, final int y, final int targetX, final int targetY, Actor target) {
		this.target = target;
		this.x = x;
		this.y = y;
		this.targetX = targetX;
		this.targetY = targetY;
		dx = this.targetX - this.x;
		dy = this.targetY - this.y;
		int steps = (Math.abs(dx) + Math.abs(dy)) / 30;
		if(steps < 2) {
			steps = 2;
		}
		xPath = new int[steps];
		yPath = new int[steps];
		for(int i = 0; i < steps; i++) {
			// The path points use the constructor arguments, and integer division truncates each
			// step. The last point stays short of the target until update snaps it.
			xPath[i] = x +  (i * dx) / steps;
			yPath[i] = y +	(i * dy) / steps;
		}
	}

	private static void spawnMarker(final int x, final int y, final int kind) {
		FloatingText text = new FloatingText(x, y, kind);
		EffectManager.floatingTexts.addElement(text);
	}

	public final void update() {
		// Markers start from the second point, so the start point itself gets none.
		if(step >= 1) {
			spawnMarker(xPath[step] + 3, yPath[step] + 15, 52);
			spawnMarker(xPath[step], yPath[step], 51);
		}
		if(step < xPath.length) {
			step++;
		}
		// At the end the step is clamped to the last index, and that point is replaced by the
		// exact target. A two-point path finishes on its second update.
		if(step >= xPath.length) {
			step = xPath.length - 1;
			xPath[step] = targetX;
			yPath[step] = targetY;

			spawnMarker(xPath[step] + 3, yPath[step] + 15, 52);
			spawnMarker(xPath[step], yPath[step], 51);
			finished = true;
			// The damage text is skipped when damage is 0 or 2000000, and drawn 15 pixels above
			// the target's bottom edge.
			if(target != null && target.damage != 0 && target.damage !=  2000000) {
				Game.scene.addText("-" + target.damage, 0, target.x, target.y + target.height - 15, 1, -2);
			}
		}
	}

}
