/*
 * Marks the owning option host active through OptionHost.setActive.
 */
package unnamed;

final class ShowOptionAction implements Showable {
	private OptionHost owner;

	ShowOptionAction(OptionHost owner) {
		this.owner = owner;
	}

	@Override
	public final void show() {
		OptionHost.setActive(owner, true);
	}
}
