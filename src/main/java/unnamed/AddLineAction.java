package unnamed;

final class AddLineAction implements Showable {
	private ProjectileFactory line;

	AddLineAction(final ProjectileFactory line) {super();
		this.line = line;
	}

	public final void show() {
		ItemCraftingScreen.get().add(line);
		ItemCraftingScreen.get().setMode((byte) 4, false);
		ItemCraftingScreen.get().title = "Thêm dòng";
		return;
	}
}
