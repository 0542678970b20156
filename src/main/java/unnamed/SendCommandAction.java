/*
 * Sends command 0 with the true flag and a one-byte payload holding 7.
 */
package unnamed;

final class SendCommandAction implements Showable {
	private ProjectileFactory owner;

	SendCommandAction(final ProjectileFactory owner) {super();
		this.owner = owner;
	}

	public final void show() {
		ProjectileFactory.sendCommand(0, true, new byte[] { 7 });
	}
}
