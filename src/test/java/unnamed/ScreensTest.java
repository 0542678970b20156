package unnamed;

import static org.junit.Assert.*;

import java.io.DataInputStream;
import java.util.Vector;

import org.junit.Before;
import org.junit.Test;

public class ScreensTest {
	@Before
	public void scene() throws Exception {
		Phone.scene();
		Phone.listen();
	}

	// opened twice, the channel counts its lines once; keys and a tap pick a row, a drag down the list scrolls it
	@Test
	public void worldChannelListsAndPicksItsLines() throws Exception {
		Phone.menu(6);
		WorldChannelScreen channel = WorldChannelScreen.instance;
		assertSame(channel, Game.top);
		int lines = channel.total;
		// total counts more lines than there are channels.
		assertTrue(lines > ProjectileFactory.channels.size());
		Phone.press(11);
		assertSame(Game.scene, Game.top);
		Phone.menu(6);
		// Opening again adds no lines.
		assertEquals(lines, channel.total);
		// Down twice and up once: row 1.
		Phone.press(8, 8, 2);
		assertEquals(1, channel.selected);
		Game game = Phone.game();
		game.pointerPressed(60, 100);
		game.pointerDragged(60, 130);
		Phone.frames(1);
		// A 30-pixel drag down sets scrollTarget to 30.
		assertEquals(30, StartTest.field(channel, "scrollTarget"));
		game.pointerReleased(60, 130);
		Phone.frames(1);
		// (30 + 100 - 47) / 15 = 83 / 15 = 5.
		assertEquals((30 + 100 - 47) / 15, channel.selected);
	}

	// Chat: the typed line goes to the server and OK leaves; an empty line sends nothing
	@Test
	public void chatSendsTheTypedLine() throws Exception {
		Phone.menu(8);
		ChatInputOverlay chat = Game.chatInput;
		assertSame(chat, Game.top);
		// The text box becomes current on another thread; up to 1 s is allowed.
		for (int i = 0; i < 50 && Game.display.getCurrent() != chat.owner; i++) {
			Thread.sleep(20);
		}
		assertSame(chat.owner, Game.display.getCurrent());
		chat.owner.setString("");
		// Had an empty line been sent, message(5) below would read it and fail.
		chat.commandAction(chat.send, chat.owner);
		assertNull(Game.dialog);
		chat.owner.setString("xin chào");
		chat.commandAction(chat.send, chat.owner);
		DataInputStream m = Phone.message(5);
		assertEquals("xin chào", m.readUTF());
		assertNotNull(Game.dialog);
		Phone.press(5);
		assertNull(Game.dialog);
		assertSame(Game.scene, Game.top);
	}

	@Test
	public void optionsTurnOnOrStayAsTheyWere() {
		Phone.menu(9);
		OptionHost options = (OptionHost) Game.top;
		// The second row leaves active off; 5, 5 picks the first, which turns it on, and the
		// second row then leaves it on.
		Phone.press(5, 8, 5);
		assertFalse(options.active);
		Phone.press(5, 5);
		assertTrue(options.active);
		Phone.press(5, 8, 5);
		assertTrue(options.active);
	}

	// a message over the scene closes itself; over a screen, OK closes the screen too
	@Test
	public void dialogs() {
		Game.showMessage("a");
		Phone.press(5);
		assertNull(Game.dialog);
		Phone.menu(9);
		Overlay screen = Game.top;
		Game.showMessage("b");
		Phone.press(11);
		assertSame(screen, Game.top);
		Game.showMessage("c");
		Phone.press(5);
		assertNull(Game.dialog);
		assertSame(Game.scene, Game.top);
		Game.showWaiting("d", false);
		// With false, neither 5 nor 11 closes the waiting dialog; with true, 11 does.
		Phone.press(5, 11);
		assertNotNull(Game.dialog);
		Game.showWaiting("e", true);
		Phone.press(11);
		assertNull(Game.dialog);
	}

	// 2 and 8 move, 5 runs the chosen item once the menu has closed, the right soft key closes; an empty menu stays
	@Test
	public void menus() {
		final int[] runs = new int[2];
		Vector items = new Vector();
		items.addElement(new MenuItem("a", () -> runs[0]++));
		items.addElement(new MenuItem("b", () -> runs[1]++));
		Game.menu.open(items, 0);
		// Moves stop at the ends: 8, 8, 2, 8 ends on b, where wrapping would end on a.
		Phone.press(8, 8, 2, 8, 5);
		assertEquals(0, runs[0]);
		assertEquals(1, runs[1]);
		assertNull(Game.activeMenu);
		Game.menu.open(items, 0);
		Phone.press(11);
		assertNull(Game.activeMenu);
		Game.menu.open(new Vector(), 0);
		Phone.press(5);
		// An empty menu stays open on 5.
		assertSame(Game.menu, Game.activeMenu);
	}
}
