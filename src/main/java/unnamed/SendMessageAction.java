/*
 * Reads the chat input text. When it is not empty, shows a sent notice and sends it as chat with
 * type 0 and target 0.
 */
package unnamed;

final class SendMessageAction implements Showable {

	SendMessageAction(final ChatInputOverlay owner) {super();
	}

	public final void show() {
		String message;
		if (!(message = Game.chatInput.owner.getText()).equals("")) {
			Game.showMessage("Đã gửi tin");
			ServerLink.get().sendChat(message, (byte) 0, 0);
		}
	}
}
