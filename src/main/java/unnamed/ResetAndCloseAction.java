package unnamed;

final class ResetAndCloseAction implements Showable {
	private PlayerData owner;

	ResetAndCloseAction(final PlayerData ev) {super();
		this.owner = ev;
	}

	public final void show() {
		owner.reset();
		Game.closeDialog();
	}
}
