package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Vector;

/**
 * Reads the game's resources: the bytes of one by name, and the records of the data file
 * game.txt, the content that the server would send.
 */
public final class ResourceManager {
	/**
	 * The one shared reader; records are parsed into it once and then kept.
	 */
	public static final ResourceManager instance = new ResourceManager();
	private Vector records;

	// null when there is no such resource
	public final byte[] load(String name) {
		try {
			// The leading "/" makes the name start at the classpath root rather than at this
			// class's package.
			InputStream in = getClass().getResourceAsStream("/" + name);
			if (in == null) {
				return null;
			}
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buffer = new byte[1024];
			int n;
			// read gives -1 at the end of the stream, which ends the loop.
			while ((n = in.read(buffer)) > 0) {
				out.write(buffer, 0, n);
			}
			in.close();
			return out.toByteArray();
		} catch (IOException e) {
			return null;
		}
	}

	// The data file's records with this tag, each split into its values; the tag is value 0.
	public final synchronized Vector records(String tag) {
		// The data file is parsed on the first call only; synchronized, so two threads can't both
		// fill the list.
		if (records == null) {
			records = new Vector();
			try {
				// Lines are split on '\n' alone; the trim below also takes off the '\r' of a CRLF
				// line.
				String[] lines = split(new String(load("game.txt"), "UTF-8"), '\n');
				for (int i = 0; i < lines.length; i++) {
					String line = lines[i].trim();
					// Blank lines and lines starting with '#' are skipped.
					if (line.length() > 0 && line.charAt(0) != '#') {
						records.addElement(split(line, '|'));
					}
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		// Each call gets a new Vector, but it holds the cached arrays: changing a value changes
		// what later calls return.
		Vector result = new Vector();
		for (int i = 0; i < records.size(); i++) {
			String[] values = (String[]) records.elementAt(i);
			if (values[0].equals(tag)) {
				result.addElement(values);
			}
		}
		return result;
	}

	/**
	 * Empty parts are kept: "a||b" gives {"a", "", "b"}, "" gives {""}, and a trailing separator
	 * gives a trailing "".
	 */
	public static String[] split(String text, char separator) {
		Vector parts = new Vector();
		int start = 0;
		int end;
		while ((end = text.indexOf(separator, start)) >= 0) {
			parts.addElement(text.substring(start, end));
			start = end + 1;
		}
		parts.addElement(text.substring(start));
		String[] result = new String[parts.size()];
		parts.copyInto(result);
		return result;
	}

	/**
	 * "1, 2,3" gives {1, 2, 3}; an empty or non-numeric part throws NumberFormatException.
	 */
	public static int[] ints(String text) {
		String[] parts = split(text, ',');
		int[] result = new int[parts.length];
		for (int i = 0; i < parts.length; i++) {
			result[i] = Integer.parseInt(parts[i].trim());
		}
		return result;
	}
}
