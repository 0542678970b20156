package unnamed;

/**
 * One consumable type, from the data file's K records.
 */
public final class ConsumableInfo {
	/**
	 * From the record's second field; statName, price and effect come from the third to the fifth.
	 */
	public String name;
	public String statName;
	public int price;
	// 80 or more raises statName by that much; 0 is a scarf, -1 a way home
	public int effect;
}
