package unnamed;

import static org.junit.Assert.*;

import java.io.DataInputStream;

import org.junit.Test;

public class ServerTest {
	// Gửi lệnh writes its message; with no server the game runs on, and a later message goes through
	@Test
	public void sendCommandReachesTheServerOnceThereIsOne() throws Exception {
		Phone.game();
		// Nothing listens on port 1: the first Gửi lệnh is lost and the game stays on the scene.
		System.setProperty("server.port", "1");
		Phone.menu(10);
		assertSame(Game.scene, Game.top);
		Phone.listen();
		Phone.menu(10);
		DataInputStream m = Phone.message(6);
		// The values: 0, true, then one byte of data, 7.
		assertEquals(0, m.readInt());
		assertTrue(m.readBoolean());
		assertEquals(1, m.readShort());
		assertEquals(7, m.readByte());
	}
}
