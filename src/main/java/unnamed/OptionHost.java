package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

/**
 * Tùy chọn: an option that is on or off; 5 offers to turn it on or to leave it.
 */
public final class OptionHost extends Overlay {
	/**
	 * paint reads it; only setActive sets it.
	 */
	boolean active;

	static void setActive(OptionHost host, boolean active) {
		host.active = active;
	}

	public final void update() {
		if (Game.keys[5]) {
			Vector items = new Vector();
			// Both choices run actions bound to this host.
			items.addElement(new MenuItem("Bật", new ShowOptionAction(this)));
			items.addElement(new MenuItem("Để nguyên", new NoOpAction(this)));
			Game.menu.open(items, 0);
		}
	}

	public final void paint(Graphics g) {
		// The scene shows under the panel.
		Game.scene.paint(g);
		ItemTable.drawPanel(g, 4, 40, Game.screenWidth - 8, 60);
		FontSet.title.draw(g, "Tùy chọn", Game.centerX, 44, 2);
		FontSet.normal.draw(g, "Trạng thái: " + (active ? "Bật" : "Tắt"), Game.centerX, 66, 2);
		FontSet.normal.draw(g, "5: Chọn", 2, Game.screenHeight - 16, 0);
		super.paint(g);
	}
}
