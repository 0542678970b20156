/*
 * Hides the overlay it was built with, once it is shown.
 */
package unnamed;

final class CloseChannelAction implements Showable {
	private Overlay owner;

	CloseChannelAction(final Overlay owner) {super();
		this.owner = owner;
	}

	public final void show() {
		owner.hide();
	}
}
