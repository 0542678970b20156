package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

/**
 * The scene's effects: updated and painted each frame, dropped once finished. Top effects are
 * painted over the rest.
 */
public final class EffectManager {
	public static Vector effects = new Vector();
	public static Vector topEffects = new Vector();
	public static Vector projectiles = new Vector();
	public static Vector floatingTexts = new Vector();

	public static void addEffect(int x, int y, int kind) {
		// Both kinds are a FloatingText with art number kind and no text.
		effects.addElement(new FloatingText(x, y, kind));
	}

	public static void addTopEffect(int x, int y, int kind) {
		topEffects.addElement(new FloatingText(x, y, kind));
	}

	public static void addProjectile(Projectile projectile) {
		projectiles.addElement(projectile);
	}

	public static void update() {
		update(effects);
		update(topEffects);
		update(projectiles);
		update(floatingTexts);
	}

	// What an effect adds while it updates waits for the next frame.
	private static void update(Vector list) {
		// Backwards, so a removal does not shift the effects still to visit.
		for (int i = list.size() - 1; i >= 0; i--) {
			Effect effect = (Effect) list.elementAt(i);
			effect.update();
			if (effect.finished) {
				list.removeElement(effect);
			}
		}
	}

	public static void paint(Graphics g) {
		paint(effects, g);
		// Projectiles paint over effects, and under top effects and floating texts.
		paint(projectiles, g);
		paint(topEffects, g);
		paint(floatingTexts, g);
	}

	private static void paint(Vector list, Graphics g) {
		for (int i = 0; i < list.size(); i++) {
			((Effect) list.elementAt(i)).paint(g);
		}
	}
}
