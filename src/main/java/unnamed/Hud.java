package unnamed;

import javax.microedition.lcdui.Graphics;

/**
 * The line over the top screen. State 3 shows the auto-attack mode (AutoBot.describe) for two
 * seconds.
 */
public final class Hud {
	public int state;
	private int frames;

	final void paint(Graphics g) {
		if (state == 3) {
			ItemTable.drawPanel(g, 20, 2, Game.screenWidth - 40, 18);
			FontSet.normal.draw(g, AutoBot.describe(), Game.centerX, 4, 2);
			// Clears after 41 painted frames, about two seconds at 20 a second.
			if (++frames > 40) {
				frames = 0;
				state = 0;
			}
		}
	}
}
