/*
 * Checks item texts, list filters, icon drawing, and the smith and training screens against the
 * items in ItemList.items, found by itemId. contains fails naming the missing part and the whole
 * text. ids joins item ids with commas so a list compares as one string. The screen tests open
 * main menu row 1 and move down with 8 to each action, then close with the right soft key and
 * expect the scene back on top.
 */
package unnamed;

import static org.junit.Assert.*;

import java.util.Vector;

import javax.microedition.lcdui.Image;

import org.junit.Before;
import org.junit.Test;

public class ItemsTest {
	@Before
	public void scene() {
		Phone.scene();
	}

	static InventoryItem item(int templateId) {
		for (int i = 0; i < ItemList.items.size(); i++) {
			// Matches against itemId, whatever the parameter's name.
			if (((InventoryItem) ItemList.items.elementAt(i)).itemId == templateId) {
				return (InventoryItem) ItemList.items.elementAt(i);
			}
		}
		throw new AssertionError(templateId);
	}

	static String ids(Vector items) {
		StringBuffer ids = new StringBuffer();
		for (int i = 0; i < items.size(); i++) {
			ids.append(i > 0 ? "," : "").append(((InventoryItem) items.elementAt(i)).itemId);
		}
		return ids.toString();
	}

	static void contains(String text, String... parts) {
		for (String part : parts) {
			assertTrue(part + " in " + text, text.contains(part));
		}
	}

	@Test
	public void itemTextsFromTheTemplates() {
		InventoryItem sword = item(1);
		contains(sword.describe(true), "\n4Kiếm sắt", "\n0thợ rèn tạo", "\nKiếm khách", "\nGiá bán lại: 16.400~", "\nYêu cầu lv: 30",
				"\nĐộ bền: 80", "\n2Tấn công +25", "\n2Chí mạng +5%", "hệ Mộc");
		assertFalse(sword.describe(false).contains("Giá bán lại"));
		contains(item(4).describe(false), "\nĐã khoá");
		// an armour with no class leaves its armour and class lines out
		InventoryItem armour = item(2);
		contains(armour.describe(false), "\nGiáp nặng", "\nPháp sư");
		// A variant of -1 drops the armour line; the test then sets variant back to 1.
		armour.variant = -1;
		assertFalse(armour.describe(false).contains("\nGiáp nặng"));
		armour.variant = 1;
		contains(sword.getDetails(), "\nGiá: 26.000 xu", "\nDành cho: Kiếm khách", "\nTấn công: 135", "\nChính xác: 54", "\nChí mạng: 36");
		contains(item(3).getDetails(), "\nThủ vật: 1150", "\nThủ ma: 115");
		contains(item(264).getDetails(), "Tấn công tăng: 15%", "Thời hạn: 60 Phút.");
		contains(item(264).describe(false), "Thời gian còn lại:");
		contains(item(7).getDetails(), "Bình máu", "\nGiá: 500$", "\nTăng 200 HP", "\nĐang có: 3+5 cái.");
		contains(sword.getShortInfo(), "\n0THỢ RÈN tạo", "\nDòng: Kiếm khách", "\n2Tấn công +25");
		// The first price line joins the coloured name with its level, +14 for item 1; item 7
		// gives an empty first line.
		assertEquals("4Kiếm sắt +14", sword.getPriceLines()[0]);
		assertEquals("", item(7).getPriceLines()[0]);
	}

	@Test
	public void listFilters() {
		// Each expected string lists the matching ids in ItemList order; for example listBySlot(4)
		// keeps items 1, 2 and 3.
		assertEquals("1,2,3", ids(InventoryItem.listBySlot(4)));
		assertEquals("1,2,3,4,8", ids(InventoryItem.listBasicExcept(0)));
		assertEquals("5", ids(InventoryItem.listSetItemsBySlot(0, 0)));
		assertEquals("1,2,3,5,7,8", ids(InventoryItem.listTradable()));
		assertEquals("1,2,3,4,8", ids(InventoryItem.listLowLevelIdle()));
		assertEquals("1,2,3,4,5,264,7,8", ids(InventoryItem.listNonSpecial()));
	}

	// +13 to +15 glow round the icon
	@Test
	public void iconsGlowFromPlusThirteen() {
		Image image = Image.createImage(40, 40);
		int[] pixel = new int[1];
		item(1).draw(image.getGraphics(), 20, 20);
		// Pixel (11, 20) lies 9 left of the icon's centre at (20, 20). Item 1 is +14, so its glow
		// covers that pixel.
		image.getRGB(pixel, 0, 1, 11, 20, 1, 1);
		// the glow's colour, or its spark's
		assertTrue((pixel[0] & 0xFFFFFF) == 3334656 || (pixel[0] & 0xFFFFFF) == 16516369);
		image = Image.createImage(40, 40);
		item(2).draw(image.getGraphics(), 20, 20);
		image.getRGB(pixel, 0, 1, 11, 20, 1, 1);
		// Item 2 draws nothing there, so the pixel keeps the white that a new mutable image starts
		// with.
		assertEquals(0xFFFFFF, pixel[0] & 0xFFFFFF);
	}

	// Thợ rèn: each action opens the smith's screen on its mode's items; 5 shows the item's text
	@Test
	public void smithScreensShowTheirModesItems() throws Exception {
		String[] titles = { "Cộng thuộc tính", "Luyện đồ tự động", "Khóa đồ thú", "Khóa trang bị", "Thêm dòng" };
		String[] items = { "1,2,3,4,8", "1,2,3,4,8", "5", "1,2,3,5,7,8", "1,2,3,4,5,264,7,8" };
		ItemCraftingScreen screen = ItemCraftingScreen.get();
		for (int i = 0; i < titles.length; i++) {
			Phone.menu(1);
			for (int j = 0; j < i; j++) {
				Phone.press(8);
			}
			Phone.press(5);
			assertSame(screen, Game.top);
			assertEquals(titles[i], screen.title);
			assertEquals(items[i], ids((Vector) StartTest.field(screen, "items")));
			Phone.press(8, 5);
			// Pressing 8 on a one-item list stays on index 0, so Math.min picks the second item,
			// or the only one for Khóa đồ thú's "5".
			InventoryItem second = (InventoryItem) ((Vector) StartTest.field(screen, "items")).elementAt(Math.min(1, items[i].split(",").length - 1));
			assertEquals(second.describe(false), StartTest.field(screen, "text"));
			Phone.press(11);
			assertSame(Game.scene, Game.top);
		}
	}

	// Luyện: the elements' tabs, whose close shows the scene again; with no elements, a message
	@Test
	public void trainOpensTheTabsOnlyWithElements() throws Exception {
		Phone.menu(1);
		// Five moves down pass the five smith actions in titles and reach Luyện.
		Phone.press(8, 8, 8, 8, 8, 5);
		assertTrue(Game.top instanceof ItemTabs);
		assertEquals("6", ids(ItemTabs.getEntries((ItemTabs) Game.top)));
		Phone.press(6);
		// Tab 0 lists only item 6; key 6 moves to the next tab with items 1, 2, 3, 4 and 8.
		assertEquals("1,2,3,4,8", ids(ItemTabs.getEntries((ItemTabs) Game.top)));
		Phone.press(11);
		assertSame(Game.scene, Game.top);
		InventoryItem element = item(6);
		ItemList.items.removeElement(element);
		Phone.menu(1);
		Phone.press(8, 8, 8, 8, 8, 5);
		assertSame(Game.scene, Game.top);
		assertNotNull(Game.dialog);
		// Item 6 is added back at the end of the list, not in its former place.
		ItemList.items.addElement(element);
	}
}
