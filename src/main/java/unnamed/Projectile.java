package unnamed;

import javax.microedition.lcdui.Graphics;

/**
 * A shard thrown from a place in a random direction, for twelve updates.
 */
public final class Projectile extends Effect {
	private int x;
	private int y;
	/**
	 * dy grows by one each update, so the shard rises more slowly and then falls.
	 */
	private int dx = ImageBank.random(9) - 4;
	private int dy = -ImageBank.random(5);
	private int age;

	public Projectile(int x, int y) {
		this.x = x;
		this.y = y;
	}

	public final void update() {
		x += dx;
		y += dy++;
		if (++age >= 12) {
			finished = true;
		}
	}

	public final void paint(Graphics g) {
		g.setColor(0xFFEE44);
		g.fillRect(x - 1, y - 1, 3, 3);
	}
}
