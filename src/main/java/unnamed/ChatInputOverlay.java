/*
 * Swaps the phone's display between the game and a native text box. Both show and the 5 key
 * remember the current screen before they put the box up. Any command first restores that screen;
 * then Gửi passes the line on to SendMessageAction, and Hủy hides the overlay.
 */
package unnamed;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Graphics;

/**
 * Chat: the phone's text box takes the line; Gửi sends it, Hủy leaves. Back on the game, 5 opens
 * the box again.
 */
public final class ChatInputOverlay extends Overlay implements CommandListener {
	public ChatBox owner = new ChatBox();
	Command send = new Command("Gửi", Command.OK, 1);
	private Command cancel = new Command("Hủy", Command.BACK, 1);
	private Displayable game;

	public ChatInputOverlay() {
		owner.addCommand(send);
		owner.addCommand(cancel);
		owner.setCommandListener(this);
	}

	public final void show() {
		super.show();
		type();
	}

	private void type() {
		// The screen is saved on each call, so commandAction returns to whatever was showing when
		// typing began.
		game = Game.display.getCurrent();
		Game.display.setCurrent(owner);
	}

	public final void reset() {
		// Emptying the box keeps the last line out of it the next time.
		owner.setString("");
		super.reset();
	}

	public final void commandAction(Command c, Displayable d) {
		Game.display.setCurrent(game);
		if (c == send) {
			new SendMessageAction(this).show();
		} else {
			hide();
		}
	}

	public final void update() {
		if (Game.keys[5]) {
			type();
		}
	}

	public final void paint(Graphics g) {
		Game.scene.paint(g);
		ItemTable.drawPanel(g, 4, 40, Game.screenWidth - 8, 44);
		FontSet.title.draw(g, "Chat", Game.centerX, 44, 2);
		// Echoes the typed text while the text box is off the display.
		FontSet.normal.draw(g, owner.getText(), 10, 62, 0);
		FontSet.normal.draw(g, "5: Nhập", 2, Game.screenHeight - 16, 0);
		super.paint(g);
	}
}
