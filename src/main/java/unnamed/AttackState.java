package unnamed;

/**
 * The flight of a skill effect from its start to its target, speed pixels an update; hit once it
 * arrives. A stage sets the heading of its first four updates, in degrees, before it turns to the
 * target. direction and transform give the art's frame and its turn for the heading.
 */
public final class AttackState {
	public int x;
	public int y;
	public boolean hit;
	public Actor target;
	public int direction;
	public int transform;
	private int speed;
	private int heading;
	private int launch;

	// The owner's id is the server's business.
	public final void init(int skillType, int startX, int startY, int ownerId, Actor target) {
		this.x = startX;
		this.y = startY;
		this.target = target;
		// Speed is 8 to 11 for non-negative types: skill type 6 flies at 10.
		this.speed = 8 + skillType % 4;
		this.hit = false;
		this.launch = 0;
	}

	public final void setStage(int stage) {
		heading = stage;
		launch = 4;
	}

	public final void update() {
		if (hit) {
			return;
		}
		int dx = target.x - x;
		int dy = target.y - y;
		int angle;
		// While launch counts down, the stage's heading holds even if the target is near.
		if (launch > 0) {
			launch--;
			angle = heading;
		} else if (dx * dx + dy * dy <= speed * speed) {
			x = target.x;
			y = target.y;
			hit = true;
			return;
		} else {
			// Screen y grows downward, so dy is negated here and sin is subtracted below.
			angle = Trigonometry.angleOf(dx, -dy);
		}
		// cos and sin are scaled by 1024; the shift of the product removes that scale.
		x += speed * Trigonometry.cos(angle) >> 10;
		y -= speed * Trigonometry.sin(angle) >> 10;
		int i = AngleTable.lookup(angle);
		direction = AngleTable.frames[i];
		transform = AngleTable.transforms[i];
	}
}
