/*
 * Showing it returns at once and changes no state.
 */
package unnamed;

final class NoOpAction implements Showable {
	NoOpAction(final OptionHost owner) {super();
	}

	public final void show() {
		return;
	}

}
