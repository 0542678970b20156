/*
 * Shows the panel's overlay before detaching it, because after setOverlay(null) getOverlay would
 * no longer return it. It then empties the panel's entries and clears the current panel.
 */
package unnamed;

final class ResetPanelAction implements Showable {

	private ItemTabs panel;

	ResetPanelAction(ItemTabs panel) {
		this.panel = panel;
	}

	@Override
	public final void show() {
		ItemTabs.getOverlay(panel).show();
		ItemTabs.setOverlay(panel, null);
		ItemTabs.getEntries(panel).removeAllElements();
		ItemTabs.setCurrent(null);
	}
}
