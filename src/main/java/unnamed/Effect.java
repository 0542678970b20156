package unnamed;

import javax.microedition.lcdui.Graphics;

/**
 * Something EffectManager updates and paints until it is finished.
 */
public abstract class Effect {
	/**
	 * Once true, EffectManager drops the effect at the end of that update.
	 */
	public boolean finished;

	public abstract void update();

	public abstract void paint(Graphics g);
}
