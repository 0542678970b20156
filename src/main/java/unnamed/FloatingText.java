package unnamed;

import javax.microedition.lcdui.Graphics;

/**
 * A short effect at a place: the ten frames of effect art number kind, or, with a text, the text
 * rising for fifteen updates.
 */
public class FloatingText extends Effect {
	public int x;
	public int y;
	public int kind;
	public String text;
	public int color;
	public int speed;
	private int age;

	public FloatingText() {
	}

	public FloatingText(int x, int y, int kind) {
		this.x = x;
		this.y = y;
		this.kind = kind;
	}

	public void update() {
		y += speed;
		// Art lasts 10 updates, one frame each; a text lasts 15.
		if (++age >= (text == null ? 10 : 15)) {
			finished = true;
		}
	}

	public void paint(Graphics g) {
		if (text != null) {
			FontSet.numbers[color].draw(g, text, x, y, 2);
		} else {
			// Each frame is 10 pixels further down: age 3 takes rows 30 to 39.
			g.drawRegion(ImageBank.getEffect(kind), 0, age * 10, 10, 10, 0, x, y, Graphics.HCENTER | Graphics.VCENTER);
		}
	}
}
