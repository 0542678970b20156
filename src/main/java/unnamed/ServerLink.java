package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import javax.microedition.io.Connector;
import javax.microedition.io.StreamConnection;

/**
 * The client's side of the link to the game's server: a message is a command byte, the length of
 * its values and the values, written with DataOutputStream over a socket. The server's host and
 * port come from the settings server.host and server.port, this machine by default. With no
 * server reachable a message is dropped, and the next one tries again.
 */
public final class ServerLink {
	/**
	 * Made by the first get().
	 */
	private static ServerLink instance;
	private StreamConnection connection;
	private DataOutputStream out;
	private ByteArrayOutputStream body;

	public static ServerLink get() {
		if (instance == null) {
			instance = new ServerLink();
		}
		return instance;
	}

	/**
	 * Each message starts a fresh buffer; the senders are synchronized, so one message's values
	 * can't mix with another's.
	 */
	private DataOutputStream begin() {
		body = new ByteArrayOutputStream();
		return new DataOutputStream(body);
	}

	private void send(int command) throws IOException {
		// The socket opens on the first send and again after drop(); with no settings it goes to
		// localhost:19000.
		if (out == null) {
			String host = System.getProperty("server.host");
			String port = System.getProperty("server.port");
			connection = (StreamConnection) Connector.open("socket://" + (host == null ? "localhost" : host) + ":" + (port == null ? "19000" : port));
			out = connection.openDataOutputStream();
		}
		// Frame: command byte, two-byte length, values. requestItem(7) sends 02 00 04 00 00 00 07.
		byte[] values = body.toByteArray();
		out.writeByte(command);
		out.writeShort(values.length);
		out.write(values);
		out.flush();
	}

	/**
	 * Errors on close are ignored; clearing out makes the next send open a new connection. The
	 * failed message is not resent.
	 */
	private void drop() {
		try {
			if (connection != null) {
				connection.close();
			}
		} catch (IOException e) {
		}
		connection = null;
		out = null;
	}

	public final synchronized void syncTarget(int id, int x, int y) {
		try {
			DataOutputStream m = begin();
			m.writeInt(id);
			m.writeInt(x);
			m.writeInt(y);
			send(1);
		} catch (IOException e) {
			drop();
		}
	}

	public final synchronized void requestItem(int itemId) {
		try {
			begin().writeInt(itemId);
			send(2);
		} catch (IOException e) {
			drop();
		}
	}

	// stack 1 sells the whole stack
	public final synchronized void sellItem(int itemId, byte stack) {
		try {
			DataOutputStream m = begin();
			m.writeInt(itemId);
			m.writeByte(stack);
			send(3);
		} catch (IOException e) {
			drop();
		}
	}

	public final synchronized void useItem(byte type, byte count) {
		try {
			DataOutputStream m = begin();
			m.writeByte(type);
			m.writeByte(count);
			send(4);
		} catch (IOException e) {
			drop();
		}
	}

	/**
	 * Text over 65535 bytes in modified UTF-8 throws here, before anything is written, and the
	 * link is dropped.
	 */
	public final synchronized void sendChat(String text, byte channel, int to) {
		try {
			DataOutputStream m = begin();
			m.writeUTF(text);
			m.writeByte(channel);
			m.writeInt(to);
			send(5);
		} catch (IOException e) {
			drop();
		}
	}

	/**
	 * data must not be null: only IOException is caught. Its length goes in as a short ahead of
	 * the bytes.
	 */
	public final synchronized void sendCommand(int command, boolean flag, byte[] data) {
		try {
			DataOutputStream m = begin();
			m.writeInt(command);
			m.writeBoolean(flag);
			m.writeShort(data.length);
			m.write(data);
			send(6);
		} catch (IOException e) {
			drop();
		}
	}

	public final synchronized void open(int id, byte kind) {
		try {
			DataOutputStream m = begin();
			m.writeInt(id);
			m.writeByte(kind);
			send(7);
		} catch (IOException e) {
			drop();
		}
	}
}
