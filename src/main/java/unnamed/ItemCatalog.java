package unnamed;

import java.util.Vector;

/**
 * The class names an item is made for, by the item's variant and the catalog page chosen.
 */
public final class ItemCatalog {
	/**
	 * Indexed by record, then by name; rows may differ in length.
	 */
	public static ItemCatalog[][] classes;
	public static int selectedIndex;
	public String name;

	static {
		Vector rows = ResourceManager.instance.records("D");
		// One row per D record, its second field split at commas into names.
		classes = new ItemCatalog[rows.size()][];
		for (int i = 0; i < rows.size(); i++) {
			String[] names = ResourceManager.split(((String[]) rows.elementAt(i))[1], ',');
			classes[i] = new ItemCatalog[names.length];
			for (int j = 0; j < names.length; j++) {
				classes[i][j] = new ItemCatalog();
				classes[i][j].name = names[j];
			}
		}
	}
}
