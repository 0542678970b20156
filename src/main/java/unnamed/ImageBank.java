package unnamed;

import java.util.Hashtable;
import java.util.Random;
import java.util.Vector;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * Item templates, class titles and consumables from the data file, and the game's images. The art
 * is not part of this client: each image is a blank placeholder as large as the regions drawn
 * from it.
 */
public final class ImageBank {
	private static Hashtable templates = new Hashtable();
	public static String[] classTitles;
	public static ConsumableInfo[] consumableInfo;
	private static Random random = new Random();
	/**
	 * One slot for each skill image in frameSizes.
	 */
	private static Image[] images = new Image[AngleTable.frameSizes[0].length];
	private static Image[] effects = new Image[64];
	private static Image[] sprites = new Image[4];

	static {
		Vector rows = ResourceManager.instance.records("T");
		for (int i = 0; i < rows.size(); i++) {
			String[] v = (String[]) rows.elementAt(i);
			ItemTemplate t = new ItemTemplate();
			// T records give fields 1 to 14 in this order; a bad number fails class loading.
			t.templateId = Integer.parseInt(v[1]);
			t.name = v[2];
			t.description = v[3];
			t.price = Integer.parseInt(v[4]);
			t.currencyType = Byte.parseByte(v[5]);
			t.iconId = Short.parseShort(v[6]);
			t.stackSize = Short.parseShort(v[7]);
			t.type = Byte.parseByte(v[8]);
			t.levelRequirement = Short.parseShort(v[9]);
			t.modelId = Short.parseShort(v[10]);
			t.duration = Integer.parseInt(v[11]);
			t.classRestriction = Byte.parseByte(v[12]);
			t.attributes = ResourceManager.ints(v[13]);
			t.stats = ResourceManager.ints(v[14]);
			// A later template with the same id replaces the earlier one.
			templates.put(new Integer(t.templateId), t);
		}
		// Only the first C record is read; its second field is split at commas.
		classTitles = ResourceManager.split(((String[]) ResourceManager.instance.records("C").elementAt(0))[1], ',');
		rows = ResourceManager.instance.records("K");
		consumableInfo = new ConsumableInfo[rows.size()];
		for (int i = 0; i < rows.size(); i++) {
			String[] v = (String[]) rows.elementAt(i);
			consumableInfo[i] = new ConsumableInfo();
			consumableInfo[i].name = v[1];
			consumableInfo[i].statName = v[2];
			consumableInfo[i].price = Integer.parseInt(v[3]);
			consumableInfo[i].effect = Integer.parseInt(v[4]);
		}
	}

	public static ItemTemplate getItemTemplate(int id) {
		return (ItemTemplate) templates.get(new Integer(id));
	}

	// The template's stats grow by a tenth for each level: 30 at level 5 gives 45. The type is
	// the template's own.
	public static int[] getStats(int level, int itemId, int type) {
		// The id must have a template with at least 10 stats, or this throws.
		int[] base = getItemTemplate(itemId).stats;
		int[] stats = new int[10];
		for (int i = 0; i < stats.length; i++) {
			// Integer division: 7 at level 5 gives 105 / 10 = 10.
			stats[i] = base[i] * (10 + level) / 10;
		}
		return stats;
	}

	// 0 to n - 1
	public static int random(int n) {
		// n must be positive, or nextInt throws.
		return random.nextInt(n);
	}

	// Skill effect art: frames of frameSizes stacked down, six of them at most.
	public static Image getImage(int id) {
		// Made once for each id and kept; id must be below the length of frameSizes.
		if (images[id] == null) {
			images[id] = Image.createImage(AngleTable.frameSizes[0][id], AngleTable.frameSizes[1][id] * 6);
		}
		return images[id];
	}

	// Effect art: ten frames of 10 by 10 stacked down.
	public static Image getEffect(int id) {
		// id must be 0 to 63.
		if (effects[id] == null) {
			effects[id] = Image.createImage(10, 100);
		}
		return effects[id];
	}

	// Sprite art: three frames of 24 by 24 stacked down.
	public static Image getSprite(int id) {
		// id must be 0 to 3.
		if (sprites[id] == null) {
			sprites[id] = Image.createImage(24, 72);
		}
		return sprites[id];
	}

	// The art's bytes hold a placeholder image; the data is not needed to read it.
	public static Image createImage(byte[] art, byte[] data) {
		return Image.createImage(art, 0, art.length);
	}

	// A frame of colour round the box, with a spark of sparkColor that runs round it, frame by
	// frame: 0 to 68 for a box of 17 by 17.
	public static void drawGlow(Graphics g, int x, int y, int w, int h, int frame, int color, int sparkColor) {
		g.setColor(color);
		g.drawRect(x, y, w, h);
		// The spark runs 2 * (w + h) steps: along the top to the right, down the right side, back
		// along the bottom, up the left side.
		int side = frame % (2 * (w + h));
		// With w 17 and h 17, frame 20 puts the spark on the right side, 3 pixels down.
		int sx = side < w ? x + side : side < w + h ? x + w : side < 2 * w + h ? x + w - (side - w - h) : x;
		int sy = side < w ? y : side < w + h ? y + side - w : side < 2 * w + h ? y + h : y + h - (side - 2 * w - h);
		g.setColor(sparkColor);
		g.fillRect(sx - 1, sy - 1, 3, 3);
	}
}
