package unnamed;

import javax.microedition.lcdui.Image;

// an animation: frames gives the group of each step
public final class FrameSet {
	public int id;
	public Image image;
	public FrameRegion[] regions;
	public FrameGroup[] groups;
	/**
	 * Indexes into groups, one per step; values above 127 do not fit the byte.
	 */
	public byte[] frames;
}
