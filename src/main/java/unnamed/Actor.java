package unnamed;

/**
 * A player or monster of the scene. Kind 1 is the user's hero, 0 another player, others monsters.
 */
public abstract class Actor extends BaseSprite {
	public String name = "";
	public int team;
	public int damage;
	/**
	 * How far the head is above y. The name and the status animation are placed above it.
	 */
	public int height = 24;
	// 2 while it has just been hit
	public byte status;

	public String getName() {
		return name;
	}
}
