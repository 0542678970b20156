/*
 * Looks up the description of slotIndex and draws it at the grid cell of cellIndex. With 4
 * columns, cell 9 gives x = 1 * 18 = 18 and y = 2 * 18 = 36.
 */
package unnamed;

final class ItemSlotAction implements Showable {
	private PlayerData owner;
	private final int slotIndex;
	private final int cellIndex;

	ItemSlotAction(PlayerData playerData, int slotIndex, int cellIndex) {
		this.owner = playerData;
		this.slotIndex = slotIndex;
		this.cellIndex = cellIndex;
	}

	@Override
	public final void show() {
		final String text = PlayerData.describeSlot(owner, slotIndex);
		PlayerData.draw(owner, text, cellIndex % owner.columns * 18, cellIndex / owner.columns * 18);
	}
}
