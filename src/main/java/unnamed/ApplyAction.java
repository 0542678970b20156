/*
 * Runs the close action of the panel's screen first, and then closes the game's current dialog.
 */
package unnamed;

final class ApplyAction implements Showable {

	private PanelHost panel;

	ApplyAction(PanelHost panel) {
		this.panel = panel;
	}

	public final void show() {
		panel.screen.closeItem.action.show();
		Game.closeDialog();
		return;
	}
}
