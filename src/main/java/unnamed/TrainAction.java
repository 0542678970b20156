/*
 * Opens tab 0 of the owner's view when ItemList has elements, and otherwise shows a message.
 */
package unnamed;

final class TrainAction implements Showable {
	private ProjectileFactory owner;

	TrainAction(final ProjectileFactory owner) {super();
		this.owner = owner;
	}

	public final void show() {
		if (ItemList.hasElements()) {
			owner.view.openTab(0);
		} else {
			Game.showMessage("Bạn chưa có nguyên tố để luyện, hãy đến nhà lão Địa chủ mua rồi quay lại đây.");
		}
	}
}
