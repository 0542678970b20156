package unnamed;

/**
 * What every item of one kind shares, from the data file's T records.
 */
public final class ItemTemplate {
	public int templateId;
	public String name;
	public String description;
	/**
	 * Paid in the currency that currencyType names.
	 */
	public int price;
	// 0 lượng, 1 xu
	public byte currencyType;
	public short iconId;
	public short stackSize;
	public byte type;
	public short levelRequirement;
	public short modelId;
	public int duration;
	public byte classRestriction;
	public int[] attributes;
	// the ten stats of statLabels at level 0
	public int[] stats;
}
