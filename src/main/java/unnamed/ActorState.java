package unnamed;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.game.Sprite;

/**
 * An actor that moves and attacks. An attack runs attackFrame on from 0 while attacking is not 0;
 * the behaviour plays it, or, with none, one strike runs along a trail to the target.
 */
public class ActorState extends Actor {
	private static SpriteSheet sheet;
	public byte attacking;
	public byte attackFrame;
	public byte pose;
	public int action;
	// 0 up, 1 down, 2 left, 3 right
	public int direction = 1;
	public Actor target;
	public byte damageType;
	public BaseBehavior behavior;
	int destX;
	int destY;
	int walkSteps;
	private int hitFrames;

	public void update() {
		if (behavior != null) {
			behavior.tick(this);
		} else if (attacking != 0) {
			if (attackFrame == 0) {
				// A trail is added only on the strike's first frame. target is read without a null
				// check, so it must be set when attacking starts.
				EffectManager.effects.addElement(new TrailEffect(x, y - 12, target.x, target.y - 12, target));
			}
			// A strike without a behavior lasts 16 updates, then attacking and attackFrame return
			// to 0.
			if (++attackFrame >= 16) {
				attacking = 0;
				attackFrame = 0;
			}
		}
		if (walkSteps > 0) {
			walkSteps--;
			int dx = destX - x;
			int dy = destY - y;
			// Within 4 pixels (16 is 4 squared), the last step lands exactly on the destination.
			if (dx * dx + dy * dy <= 16) {
				moveBy(dx, dy);
				walkSteps = 0;
			} else {
				// Each axis moves at most 4 pixels an update: dx 10, dy -2 steps by 4, -2.
				moveBy(Math.max(-4, Math.min(4, dx)), Math.max(-4, Math.min(4, dy)));
			}
			if (walkSteps == 0) {
				pose = 0;
			}
		}
		// Status 2 clears on the 11th update after it is set.
		if (status == 2 && ++hitFrames > 10) {
			status = 0;
			hitFrames = 0;
		}
	}

	// a step, facing the way it goes
	public final void moveBy(int dx, int dy) {
		x += dx;
		y += dy;
		face(dx, dy);
		pose = (byte) (pose == 1 ? 2 : 1);
	}

	public final void face(int dx, int dy) {
		// Ties go vertical: dx 3, dy -3 faces up.
		direction = Math.abs(dx) > Math.abs(dy) ? (dx < 0 ? 2 : 3) : (dy < 0 ? 0 : 1);
	}

	public void draw(Graphics g) {
		if (sheet == null) {
			sheet = new SpriteSheet(0);
		}
		boolean left = direction == 2;
		sheet.drawFrame(g, x, y - 12, pose, left ? Sprite.TRANS_MIRROR : Sprite.TRANS_NONE, left ? -1 : 1, 0);
		// The hit colour comes first, then green for the user's team, else plain.
		FontSet names = status == 2 ? FontSet.numbers[2] : team == Game.scene.player.team ? FontSet.numbers[1] : FontSet.normal;
		names.draw(g, name, x, y - height - 14, 2);
	}

	public final void applyBaseStatus() {
		addStatus(1);
	}

	public final void applyElementStatus() {
		addStatus(2);
	}

	// the status animation, over the actor's head
	private void addStatus(int frameSetId) {
		FrameSprite status = new FrameSprite();
		status.frameSetId = (short) frameSetId;
		// The animation is tied to this actor by its id.
		status.linkId = (short) id;
		status.offsetX = -8;
		status.offsetY = (short) -(height + 16);
		Game.scene.sprites.addElement(status);
	}
}
