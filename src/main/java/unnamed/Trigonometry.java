package unnamed;

/**
 * Fixed point trigonometry: angles in degrees, sines and cosines scaled by 1024.
 */
public final class Trigonometry {
	private static int[] sines = new int[360];

	static {
		for (int i = 0; i < 360; i++) {
			// Rounded half up: sin 30° gives 512, sin 45° gives 724, sin 90° gives 1024.
			sines[i] = (int) Math.floor(Math.sin(Math.toRadians(i)) * 1024 + 0.5);
		}
	}

	// 0 to 359
	public static int toAngle(int degrees) {
		// Java's % keeps the sign: -30 % 360 is -30, so adding 360 gives 330.
		degrees %= 360;
		return degrees < 0 ? degrees + 360 : degrees;
	}

	public static int sin(int angle) {
		return sines[toAngle(angle)];
	}

	public static int cos(int angle) {
		// cos a is sin(a + 90).
		return sines[toAngle(angle + 90)];
	}

	// The angle of (dx, dy), y up: the whole degree whose direction lies nearest.
	public static int angleOf(int dx, int dy) {
		// All 360 degrees are tried; a tie keeps the smaller angle, and (0, 0) gives 0.
		int best = 0;
		long bestDot = Long.MIN_VALUE;
		for (int a = 0; a < 360; a++) {
			long dot = (long) dx * cos(a) + (long) dy * sin(a);
			if (dot > bestDot) {
				bestDot = dot;
				best = a;
			}
		}
		return best;
	}
}
