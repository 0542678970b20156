package unnamed;

// a part of a frame set's image
public final class FrameRegion {
	/**
	 * Read from the record, not from the region's place in regions.
	 */
	public int id;
	public int srcX;
	public int srcY;
	public int width;
	public int height;
}
