package unnamed;

/**
 * A stat inlaid in an item: a type from labels and its value.
 */
public final class ItemGem {
	/**
	 * Indexed by type; a type outside 0 to 5 throws in getLabel.
	 */
	private static String[] labels = { "Tấn công +", "Phòng thủ +", "HP +", "MP +", "Chí mạng +", "Né tránh +" };
	private final int type;
	private final int value;

	public ItemGem(int type, int value) {
		this.type = type;
		this.value = value;
	}

	// The variant is the item's class; every class names a stat alike.
	public final String getLabel(int variant) {
		return labels[type];
	}

	public final int getValue() {
		return value;
	}

	public final boolean isPercent() {
		// The last two labels, types 4 and 5, are percentages.
		return type >= 4;
	}

	// the colour digit of the line
	public final int getColor(boolean bright) {
		return bright ? 3 : 2;
	}
}
