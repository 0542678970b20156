/*
 * A modal box with three behaviours. The constructor joins and wraps the text once. update reads
 * the keys each frame: a waiting box can only be dismissed, and only when closable; otherwise 5 or
 * the left soft key runs yes and the right soft key runs no. paint centres the wrapped lines and
 * labels the soft keys to match the branches in update.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

/**
 * The dialog that Game.show* opens: a message, a question with yes and no, or a waiting text.
 * Its buttons run their actions; an action closes the dialog through Game.closeDialog.
 */
public final class PanelHost {
	public Overlay screen;
	Showable yes;
	private Showable no;
	boolean waiting;
	private boolean closable;
	private String[] lines;

	PanelHost(String text, String[] list, Showable yes, Showable no, boolean closable) {
		this.yes = yes;
		this.no = no;
		this.closable = closable;
		StringBuffer all = new StringBuffer(text);
		// list may be null, and its empty strings are skipped, so "A" with {"B", "", "C"} becomes
		// "A\nB\nC" with no blank line.
		for (int i = 0; list != null && i < list.length; i++) {
			if (!list[i].equals("")) {
				all.append('\n').append(list[i]);
			}
		}
		// Wrapping at screenWidth - 36 fits the text between x 18 and the panel's right edge, 10
		// pixels in from the screen edge.
		lines = FontSet.normal.wrap(all.toString(), Game.screenWidth - 36);
	}

	final void update() {
		boolean ok = Game.keys[5] || Game.keys[10];
		if (waiting) {
			// A waiting box ignores yes and no; when it is not closable, no key closes it, so
			// other code must call Game.closeDialog.
			if (closable && (ok || Game.keys[11])) {
				Game.closeDialog();
			}
		} else if (ok) {
			// A missing action just closes the box, whereas a present action is left to close it.
			if (yes != null) {
				yes.show();
			} else {
				Game.closeDialog();
			}
		} else if (Game.keys[11]) {
			if (no != null) {
				no.show();
			} else {
				Game.closeDialog();
			}
		}
	}

	final void paint(Graphics g) {
		// Each line takes 15 pixels plus 12 of padding, so 3 lines give h 57 and a top at centerY
		// - 28.
		int h = lines.length * 15 + 12;
		int y = Game.centerY - h / 2;
		ItemTable.drawPanel(g, 10, y, Game.screenWidth - 20, h);
		for (int i = 0; i < lines.length; i++) {
			FontSet.normal.draw(g, lines[i], 18, y + 6 + i * 15, 0);
		}
		ItemTable.drawPanel(g, 0, Game.screenHeight - 18, Game.screenWidth, 18);
		if (waiting) {
			if (closable) {
				FontSet.normal.draw(g, "Đóng", Game.screenWidth - 2, Game.screenHeight - 16, 1);
			}
		} else if (no != null) {
			FontSet.normal.draw(g, "Có", 2, Game.screenHeight - 16, 0);
			FontSet.normal.draw(g, "Không", Game.screenWidth - 2, Game.screenHeight - 16, 1);
		} else {
			FontSet.normal.draw(g, "OK", 2, Game.screenHeight - 16, 0);
		}
	}
}
