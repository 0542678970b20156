/*
 * Exercises the Hành trang, Sửa đồ and Túi screens through Phone. It reads popups by reflection
 * and checks each message that reaches the test's socket through Phone.message. itemMenu opens the
 * inventory on its first item and picks one row of the item menu; each call shows the scene first,
 * so it can run several times in one test. Tests that take items out of the lists put them back
 * before they end.
 */
package unnamed;

import static org.junit.Assert.*;

import java.io.DataInputStream;

import org.junit.Before;
import org.junit.Test;

public class ItemsScreenTest {
	PlayerData data;

	@Before
	public void scene() throws Exception {
		Phone.scene();
		Phone.listen();
		data = PlayerData.getInstance();
	}

	// Hành trang, on its first item, runs the item menu's row
	void itemMenu(int row) {
		Game.scene.show();
		Phone.menu(3);
		assertSame(data, Game.top);
		Phone.press(5);
		for (int i = 0; i < row; i++) {
			Phone.press(8);
		}
		Phone.press(5);
	}

	@Test
	public void viewAndPriceShowTheirTexts() throws Exception {
		InventoryItem first = (InventoryItem) data.items.elementAt(0);
		itemMenu(0);
		// Row 0 shows the item's describe(true) text followed by its details; 5 then closes the
		// popup.
		assertEquals(first.describe(true) + first.getDetails(), StartTest.field(data, "popup"));
		Phone.press(5);
		assertNull(StartTest.field(data, "popup"));
		// This reopens the item menu and picks row 1, the price popup.
		Phone.press(5, 8, 5);
		String price = (String) StartTest.field(data, "popup");
		assertTrue(price, price.contains("Giá mua: " + first.getTemplate().price + " xu"));
	}

	// same colour, within 5 levels of the player's 35, slot 2 first for the right kind; taken out again
	@Test
	public void placeAndRemoveByTheFusingRules() {
		InventoryItem sword = ItemsTest.item(1);
		InventoryItem armour = ItemsTest.item(2);
		InventoryItem ring = ItemsTest.item(4);
		InventoryItem gloves = ItemsTest.item(8);
		itemMenu(2);
		// Row 2 places the sword in slot 2 and takes it out of the bag.
		assertSame(sword, PlayerData.equipSlots(data)[2]);
		assertFalse(data.bag.contains(sword));
		new PlaceItemAction(data, armour).show();
		assertSame(armour, PlayerData.equipSlots(data)[0]);
		new PlaceItemAction(data, gloves).show();
		new PlaceItemAction(data, ring).show();
		// The ring is left out of slot 1 and a dialog opens instead.
		assertNull(PlayerData.equipSlots(data)[1]);
		assertNotNull(Game.dialog);
		Phone.press(11);
		Phone.press(2, 6, 6, 5, 8, 5);
		assertNull(PlayerData.equipSlots(data)[2]);
		assertTrue(data.bag.contains(sword));
		// reset returns the placed armour to the bag.
		data.reset();
		assertTrue(data.bag.contains(armour));
	}

	// Nhận, Bán, Bán cả chồng, Dùng and Giao dịch write their messages; a sold item leaves the list
	@Test
	public void itemActionsReachTheServer() throws Exception {
		InventoryItem first = (InventoryItem) data.items.elementAt(0);
		itemMenu(3);
		assertEquals(first.itemId, Phone.message(2).readInt());
		itemMenu(6);
		assertEquals(first.typeIndex, Phone.message(4).readByte());
		itemMenu(7);
		assertEquals(Game.scene.player.id, Phone.message(7).readInt());
		itemMenu(4);
		DataInputStream m = Phone.message(3);
		assertEquals(first.itemId, m.readInt());
		// Bán writes stack 0; Bán cả chồng, below, writes 1.
		assertEquals(0, m.readByte());
		assertFalse(data.items.contains(first));
		assertNotNull(Game.dialog);
		Phone.press(11);
		// The sold first item has left the list, so the next one is now at index 0.
		InventoryItem second = (InventoryItem) data.items.elementAt(0);
		itemMenu(5);
		m = Phone.message(3);
		assertEquals(second.itemId, m.readInt());
		assertEquals(1, m.readByte());
		data.items.insertElementAt(second, 0);
		// Inserting second and then first at 0 leaves first at index 0 and second at index 1.
		data.items.insertElementAt(first, 0);
	}

	@Test
	public void repairAsksTheFeeThenPays() {
		Hero player = Game.scene.player;
		player.gold = 50000;
		ItemsTest.item(1).durability = 80;
		// The fee is read while durability is 80, before the repair changes it.
		int fee = player.repairCost(0);
		Phone.menu(5);
		Phone.press(5);
		// The right soft key at the fee question cancels, and no gold is taken.
		Phone.press(11);
		assertNull(Game.dialog);
		assertEquals(50000, player.gold);
		Phone.press(5);
		assertNotNull(Game.dialog);
		Phone.press(5);
		assertNull(Game.dialog);
		// Confirming takes exactly the fee read earlier, restores full durability, and leaves a
		// fee of 0.
		assertEquals(50000 - fee, player.gold);
		assertEquals(Hero.FULL_DURABILITY, ItemsTest.item(1).durability);
		assertEquals(0, player.repairCost(0));
		ItemsTest.item(1).durability = 10;
		player.gold = 100;
		Phone.press(5);
		assertNotNull(Game.dialog);
		// At 100 gold with durability 10, confirming closes both the dialog and the screen and
		// takes no gold.
		Phone.press(5);
		assertNull(Game.dialog);
		assertSame(Game.scene, Game.top);
		assertEquals(100, player.gold);
	}

	// Túi: 5 asks with what the bags hold; no leaves them, yes asks the server and clears the panel
	@Test
	public void openAllBags() throws Exception {
		Phone.menu(4);
		BagPanel bags = (BagPanel) Game.top;
		Phone.press(5);
		Phone.press(11);
		assertNull(Game.dialog);
		assertEquals(3, bags.entries.size());
		// The first 5 asks and the second says yes: message 7 carries 2 and 100, and the entries
		// and descriptions are cleared.
		Phone.press(5, 5);
		DataInputStream m = Phone.message(7);
		assertEquals(2, m.readInt());
		assertEquals(100, m.readByte());
		assertNull(Game.dialog);
		assertEquals(0, bags.entries.size());
		assertEquals("", bags.descriptions[0]);
	}
}
