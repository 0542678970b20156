/*
 * A menu row: a label painted at a given point, and the Showable that runs when the row is chosen.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

public class MenuItem {
	public String label;
	public Showable action;

	public MenuItem(String label, Showable action) {
		this.label = label;
		this.action = action;
	}

	public void paint(Graphics g, int x, int y) {
		FontSet.normal.draw(g, label, x, y, 0);
	}
}
