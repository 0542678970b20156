package unnamed;

import javax.microedition.lcdui.Graphics;

/**
 * Something of the scene, at a place of the map. Sprites of priority 100 and more are drawn over
 * the others.
 */
public abstract class BaseSprite {
	public short x;
	public short y;
	public byte kind;
	public int priority;
	/**
	 * Status animations find their actor by this id.
	 */
	public int id;

	public void update() {
	}

	public abstract void draw(Graphics g);
}
