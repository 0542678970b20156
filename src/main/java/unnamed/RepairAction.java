package unnamed;

final class RepairAction implements Showable {
	final RepairMenu menu;

	RepairAction(RepairMenu repairMenu) {
		this.menu = repairMenu;
	}

	@Override
	public final void show() {
		// repairCost(0) is checked against gold first. The same call supplies the cost shown in
		// the confirm text. Confirm and cancel go to their own actions.
		if (menu.panel.player.gold >= menu.panel.player.repairCost(0)) {
			Game.showConfirm("Phí sửa chữa là " + menu.panel.player.repairCost(0) + " " + ItemTable.currencyName, new ConfirmRepairAction(this), new CancelRepairAction(this));
		} else {
			Game.showMessage("Hết tiền");
		}
	}
}
