package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

/**
 * The map's locations from the data file, the currency's name, and the panels that screens are
 * drawn in.
 */
public final class ItemTable {
	public static String currencyName = "xu";
	public static String[] locationNames;
	/**
	 * Each entry is {x, y}, in the same order as locationNames, so index i of one matches index i
	 * of the other.
	 */
	private static int[][] locations;

	static {
		Vector rows = ResourceManager.instance.records("L");
		locationNames = new String[rows.size()];
		locations = new int[rows.size()][];
		for (int i = 0; i < rows.size(); i++) {
			String[] v = (String[]) rows.elementAt(i);
			locationNames[i] = v[1];
			// A row without numbers in fields 2 and 3 throws here, and the class then fails to
			// load.
			locations[i] = new int[] { Integer.parseInt(v[2]), Integer.parseInt(v[3]) };
		}
	}

	// x and y of a location
	public static int[] getLocation(int index) {
		// The array itself is returned, and walkTo reads it.
		return locations[index];
	}

	public static void drawPanel(Graphics g, int x, int y, int w, int h) {
		g.setColor(0x1B2A4A);
		g.fillRect(x, y, w, h);
		g.setColor(0xC8A050);
		// w - 1 and h - 1 keep the border inside the filled area.
		g.drawRect(x, y, w - 1, h - 1);
	}

	public static void drawHighlight(Graphics g, int x, int y, int w, int h) {
		g.setColor(0x3A5A9A);
		g.fillRect(x, y, w, h);
	}
}
