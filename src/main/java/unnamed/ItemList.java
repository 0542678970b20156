package unnamed;

import java.util.Vector;

/**
 * The player's items, from the data file's I records.
 */
public final class ItemList {
	public static Vector items = new Vector();

	static {
		// Fields are read from index 1 up; a malformed number throws inside this static block, so
		// the class fails to load.
		Vector rows = ResourceManager.instance.records("I");
		for (int i = 0; i < rows.size(); i++) {
			String[] v = (String[]) rows.elementAt(i);
			InventoryItem item = new InventoryItem();
			item.itemId = Short.parseShort(v[1]);
			item.category = Byte.parseByte(v[2]);
			item.typeIndex = Byte.parseByte(v[3]);
			item.level = Byte.parseByte(v[4]);
			item.enhanceLevel = Short.parseShort(v[5]);
			item.slot = Byte.parseByte(v[6]);
			item.gradeIndex = Byte.parseByte(v[7]);
			item.systemIndex = Byte.parseByte(v[8]);
			item.kindIndex = Byte.parseByte(v[9]);
			item.variant = Byte.parseByte(v[10]);
			item.durability = Short.parseShort(v[11]);
			item.requiredLevel = Short.parseShort(v[12]);
			item.quantity = Short.parseShort(v[13]);
			item.locked = Integer.parseInt(v[14]);
			item.stage = Byte.parseByte(v[15]);
			item.remainingMinutes = Integer.parseInt(v[16]);
			item.startTime = System.currentTimeMillis();
			item.maker = v[17];
			// a consumable's text tells its price, effect and count
			item.showDetail = item.category == 4;
			// An empty column means no inlays; otherwise it holds comma-separated type:value
			// pairs, so "0:15,4:3" gives ItemGem(0,15) and ItemGem(4,3) once each colon becomes a
			// comma for ints.
			String[] gems = v[18].length() > 0 ? ResourceManager.split(v[18], ',') : new String[0];
			for (int j = 0; j < gems.length; j++) {
				int[] gem = ResourceManager.ints(gems[j].replace(':', ','));
				item.inlays.addElement(new ItemGem(gem[0], gem[1]));
			}
			items.addElement(item);
		}
	}

	// Elements, the items of type 13, are what Luyện refines with.
	public static Vector elements() {
		// Each call builds a new Vector holding the same item objects, so removing from the result
		// leaves items untouched.
		Vector result = new Vector();
		for (int i = 0; i < items.size(); i++) {
			InventoryItem item = (InventoryItem) items.elementAt(i);
			if (item.getTemplate().type == 13) {
				result.addElement(item);
			}
		}
		return result;
	}

	public static boolean hasElements() {
		// Builds the whole filtered list just to test whether it has at least one entry.
		return elements().size() > 0;
	}
}
