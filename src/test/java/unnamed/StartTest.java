/*
 * Starts the real GameMidlet in headless MicroEmulator. Because the midlet runs on its own
 * threads, the test polls every 20 ms, up to 100 tries, until the game canvas is current and later
 * until the main menu opens. field reads a private field by reflection and is used by the other
 * tests as well.
 */
package unnamed;

import static org.junit.Assert.*;

import java.util.Vector;

import org.junit.Test;

public class StartTest {
	// GameMidlet's own start: the scene is current, its loop runs, the left soft key opens the main menu
	@Test
	public void midletStartsTheSceneAndItsMenu() throws Exception {
		org.microemu.app.Headless.main(new String[] { "--usesystemclassloader", "unnamed.GameMidlet" });
		for (int i = 0; i < 100 && !(Game.display.getCurrent() instanceof Game); i++) {
			Thread.sleep(20);
		}
		assertTrue(Game.display.getCurrent() instanceof Game);
		assertSame(Game.scene, Game.top);
		assertEquals("Hiệp sĩ", Game.scene.player.getName());
		int actors = 0;
		for (int i = 0; i < Game.scene.sprites.size(); i++) {
			actors += Game.scene.sprites.elementAt(i) instanceof Actor ? 1 : 0;
		}
		assertEquals(8, actors);
		assertNotNull(Game.scene.target);
		((Game) Game.display.getCurrent()).keyPressed(-6);
		for (int i = 0; i < 100 && Game.activeMenu == null; i++) {
			Thread.sleep(20);
		}
		assertSame(Game.menu, Game.activeMenu);
		Vector items = (Vector) field(Game.menu, "items");
		// The first label comes from AutoBot.describe(), so it follows the bot's current mode.
		String[] labels = { AutoBot.describe(), "Thợ rèn", "Bản đồ", "Hành trang", "Túi", "Sửa đồ", "Kênh thế giới", "Dò tìm", "Chat", "Tùy chọn", "Gửi lệnh" };
		assertEquals(labels.length, items.size());
		for (int i = 0; i < labels.length; i++) {
			assertEquals(labels[i], ((MenuItem) items.elementAt(i)).label);
		}
	}

	static Object field(Object owner, String name) throws Exception {
		// getDeclaredField looks only in the object's own class, so a field declared in a
		// superclass throws NoSuchFieldException.
		java.lang.reflect.Field field = owner.getClass().getDeclaredField(name);
		field.setAccessible(true);
		return field.get(owner);
	}
}
