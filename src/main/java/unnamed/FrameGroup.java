package unnamed;

// one frame: regions drawn at offsets
public final class FrameGroup {
	/**
	 * regionIds, xOffsets and yOffsets are parallel: the k-th of each belong together.
	 */
	public int[] regionIds;
	public int[] xOffsets;
	public int[] yOffsets;
}
