package unnamed;

/**
 * How an actor attacks, ticked every update.
 */
public abstract class BaseBehavior {
	// where shots leave the actor, by its direction
	public static final int[] offsetX = { 0, 0, -12, 12 };
	/**
	 * Indexed by direction: shots going up leave 30 above y; sideways ones leave 14 above and 12
	 * out.
	 */
	public static final int[] offsetY = { -30, 0, -14, -14 };
	// a shooter's volley count by level; the damage is split between them
	public static final int[] speedTable = { 1, 1, 1, 1, 2, 2, 2, 3, 3, 3, 4, 4 };

	// While it attacks, the actor faces its target.
	public void tick(ActorState actor) {
		if (actor.attacking != 0 && actor.target != null) {
			// An override of tick loses this facing unless it calls the superclass.
			actor.face(actor.target.x - actor.x, actor.target.y - actor.y);
		}
	}
}
