/*
 * Builds three parallel arrays from the B records: the bag names, their count labels and their
 * "name: contents" descriptions, so one cursor indexes all three. update moves that cursor or asks
 * to open everything, and it does nothing while the panel is locked. paint draws the scene, then
 * the panel, the list and the chosen bag's description below it. The static setters let code
 * outside the class change the private flags.
 */
package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

/**
 * Túi: the bags the player may open, from the data file's B records, with how many of each and
 * what they hold. 2 and 8 choose, 5 asks to open them all.
 */
public final class BagPanel extends Overlay {
	public Vector entries = new Vector();
	public String[] labels;
	public String[] descriptions;
	public int selectedIndex;
	public int defaultIndex;
	public int selectedCount;
	public int defaultCount;
	public int pageIndex;
	public int cursor;
	public int scroll;
	private int tab;
	private boolean busy;
	private boolean locked;
	// whether the chosen bag's contents show
	private boolean visible = true;

	public BagPanel() {
		// Each row's v[1] is the bag's name, v[2] its count and v[3] what it holds, so a row whose
		// v[2] is "3" is labelled "x3".
		Vector rows = ResourceManager.instance.records("B");
		labels = new String[rows.size()];
		descriptions = new String[rows.size()];
		for (int i = 0; i < rows.size(); i++) {
			String[] v = (String[]) rows.elementAt(i);
			entries.addElement(v[1]);
			labels[i] = "x" + v[2];
			descriptions[i] = v[1] + ": " + v[3];
		}
	}

	static void setTab(BagPanel panel, int tab) {
		panel.tab = tab;
	}

	static void setBusy(BagPanel panel, boolean busy) {
		panel.busy = busy;
	}

	static void setLocked(BagPanel panel, boolean locked) {
		panel.locked = locked;
	}

	static void setVisible(BagPanel panel, boolean visible) {
		panel.visible = visible;
	}

	public final void update() {
		if (locked) {
			return;
		}
		// A key stays true for a single frame, so each press moves one row, and the else-if chain
		// allows one action per frame. Key 2 on the first row and key 8 on the last do nothing.
		if (Game.keys[2] && cursor > 0) {
			cursor--;
		} else if (Game.keys[8] && cursor < entries.size() - 1) {
			cursor++;
		} else if (Game.keys[5] && entries.size() > 0) {
			new ConfirmOpenAllAction(this).show();
		}
	}

	public final void paint(Graphics g) {
		// The scene is painted first so that the panel covers it.
		Game.scene.paint(g);
		ItemTable.drawPanel(g, 4, 4, Game.screenWidth - 8, Game.screenHeight - 24);
		FontSet.title.draw(g, "Túi", Game.centerX, 6, 2);
		if (entries.size() == 0) {
			FontSet.normal.draw(g, "Túi trống", Game.centerX, 30, 2);
		}
		for (int i = 0; i < entries.size(); i++) {
			if (i == cursor) {
				ItemTable.drawHighlight(g, 6, 24 + i * 15, Game.screenWidth - 12, 15);
			}
			FontSet.normal.draw(g, (String) entries.elementAt(i), 10, 24 + i * 15, 0);
			FontSet.normal.draw(g, labels[i], Game.screenWidth - 10, 24 + i * 15, 1);
		}
		// The description starts below the last row, at 30 + size * 15, which is 75 for three
		// bags, and it is wrapped 20 pixels narrower than the screen.
		if (visible && entries.size() > 0) {
			String[] lines = FontSet.normal.wrap(descriptions[cursor], Game.screenWidth - 20);
			for (int i = 0; i < lines.length; i++) {
				FontSet.normal.draw(g, lines[i], 10, 30 + entries.size() * 15 + i * 15, 0);
			}
			FontSet.normal.draw(g, "5: Mở hết", 2, Game.screenHeight - 16, 0);
		}
		// The base overlay's drawing goes over the panel.
		super.paint(g);
	}
}
