package unnamed;

/**
 * A line of the world channel, and its lines once wrapped to the screen.
 */
public final class ChannelEntry {
	public String name;
	/**
	 * Null until the name is wrapped for the screen.
	 */
	public String[] lines;

	public ChannelEntry(String name) {
		this.name = name;
	}
}
