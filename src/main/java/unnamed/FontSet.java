package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

/**
 * A font in one colour. Item texts start a line with a digit that picks its colour from colors.
 */
public final class FontSet {
	public static final int[] colors = { 0xFFFFFF, 0x66FF66, 0x66CCFF, 0xFFEE44, 0xDD88FF, 0xFF9933, 0xFF5555 };
	public static FontSet normal = new FontSet(Font.STYLE_PLAIN, 0xFFFFFF);
	public static FontSet title = new FontSet(Font.STYLE_BOLD, 0xFFEE44);
	/**
	 * numbers[0] is normal itself; 1 is green, 2 red and 3 white, all bold.
	 */
	public static FontSet[] numbers = { normal, new FontSet(Font.STYLE_BOLD, 0x66FF66),
			new FontSet(Font.STYLE_BOLD, 0xFF5555), new FontSet(Font.STYLE_BOLD, 0xFFFFFF) };
	private final Font font;
	private final int color;

	private FontSet(int style, int color) {
		this.font = Font.getFont(Font.FACE_SYSTEM, style, Font.SIZE_SMALL);
		this.color = color;
	}

	// align 0 puts the text's left at x, 1 its right, 2 its centre
	public final void draw(Graphics g, String text, int x, int y, int align) {
		g.setFont(font);
		g.setColor(color);
		// y is the top of the text.
		g.drawString(text, x, y, Graphics.TOP | (align == 0 ? Graphics.LEFT : align == 1 ? Graphics.RIGHT : Graphics.HCENTER));
	}

	// draws the lines of an item text, 15 pixels apart, from y; the text's first '\n' opens no line
	public final void drawLines(Graphics g, String text, int x, int y) {
		String[] lines = ResourceManager.split(text.startsWith("\n") ? text.substring(1) : text, '\n');
		g.setFont(font);
		for (int i = 0; i < lines.length; i++) {
			String line = lines[i];
			// Reset for each line, so a colour digit holds for its own line only.
			g.setColor(color);
			// Only a leading digit below colors.length picks a colour and is dropped. With seven
			// colours, "7" and up show as text.
			if (line.length() > 0 && line.charAt(0) >= '0' && line.charAt(0) < '0' + colors.length) {
				g.setColor(colors[line.charAt(0) - '0']);
				line = line.substring(1);
			}
			g.drawString(line, x, y, Graphics.TOP | Graphics.LEFT);
			y += 15;
		}
	}

	// Splits text into lines at most width pixels wide, breaking at spaces and at each '\n'.
	public final String[] wrap(String text, int width) {
		Vector lines = new Vector();
		String[] paragraphs = ResourceManager.split(text, '\n');
		for (int p = 0; p < paragraphs.length; p++) {
			String[] words = ResourceManager.split(paragraphs[p], ' ');
			// A single word wider than width stays whole on its own line.
			String line = words[0];
			for (int i = 1; i < words.length; i++) {
				if (font.stringWidth(line + " " + words[i]) > width) {
					lines.addElement(line);
					line = words[i];
				} else {
					line = line + " " + words[i];
				}
			}
			lines.addElement(line);
		}
		String[] result = new String[lines.size()];
		lines.copyInto(result);
		return result;
	}
}
