package unnamed;

import java.util.Hashtable;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * Images by number: from 3200 the map's, from 5500 the item icons. Each is a blank placeholder,
 * 32 by 32 on the map and 16 by 16 for an icon.
 */
public final class ImageLibrary {
	private static Hashtable infos = new Hashtable();

	public static SpriteInfo get(short id) {
		SpriteInfo info = (SpriteInfo) infos.get(new Integer(id));
		if (info == null) {
			info = new SpriteInfo();
			info.index = id;
			// Icons from 5500 are 16 square; all other images are 32.
			int size = id >= 5500 ? 16 : 32;
			info.image = Image.createImage(size, size);
			// Made once for each id and kept for later calls.
			infos.put(new Integer(id), info);
		}
		return info;
	}

	public static void drawImage(Graphics g, short id, int x, int y) {
		g.drawImage(get(id).image, x, y, Graphics.TOP | Graphics.LEFT);
	}

	public static void drawIcon(Graphics g, int iconId, int x, int y) {
		// Icon 3 is image 5503.
		drawImage(g, (short) (iconId + 5500), x, y);
	}
}
