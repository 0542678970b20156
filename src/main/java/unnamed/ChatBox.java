package unnamed;

import javax.microedition.lcdui.TextBox;
import javax.microedition.lcdui.TextField;

// the phone's text box in which a chat line is typed
public final class ChatBox extends TextBox {
	public ChatBox() {
		// Holds at most 100 characters of any kind.
		super("Chat", "", 100, TextField.ANY);
	}

	public final String getText() {
		return getString();
	}
}
