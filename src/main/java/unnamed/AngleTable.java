package unnamed;

import javax.microedition.lcdui.game.Sprite;

/**
 * Eight headings of 45 degrees, east first and counter-clockwise. The art holds three frames
 * (east, north-east, north); a transform turns one to the heading.
 */
public final class AngleTable {
	/**
	 * Indexed by lookup's heading. frames and transforms at the same index go together.
	 */
	public static final byte[] frames = { 0, 1, 2, 1, 0, 1, 2, 1 };
	public static final int[] transforms = { Sprite.TRANS_NONE, Sprite.TRANS_NONE, Sprite.TRANS_NONE, Sprite.TRANS_MIRROR,
			Sprite.TRANS_MIRROR, Sprite.TRANS_ROT180, Sprite.TRANS_MIRROR_ROT180, Sprite.TRANS_MIRROR_ROT180 };
	// width and height of one frame of each skill image
	public static final int[][] frameSizes = {
			{ 12, 12, 12, 16, 12, 12, 16, 12, 12, 12, 12, 12, 12, 12, 12, 12, 20, 12, 12, 16 },
			{ 12, 12, 12, 16, 12, 12, 16, 12, 12, 12, 12, 12, 12, 12, 12, 12, 20, 12, 12, 16 } };

	// the heading of an angle in degrees
	public static int lookup(int angle) {
		// Rounds to the nearest 45: 67 gives (67 + 22) / 45 = 1, north-east, and 338 gives 360 /
		// 45 % 8 = 0, east.
		return (Trigonometry.toAngle(angle) + 22) / 45 % 8;
	}
}
