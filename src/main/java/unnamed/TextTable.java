package unnamed;

/**
 * Static text tables, read by index.
 */
public final class TextTable {
	// by a hit's element; 0 has no name
	public static final String[] elementNames = { "", "Kim", "Thủy", "Mộc", "Hỏa", "Thổ" };
}
