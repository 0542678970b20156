// Stand-in for the game's server, not the server itself: it listens on this machine's loopback and prints each message the client sends, a line each: the command's name and its values.
// Run: java stubs/GameServer.java [port], 19000 by default, the client's default too.

import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;

public class GameServer {
	// by command byte: its name and the kinds of its values (i int, b byte, z boolean, U text, B bytes)
	static final String[][] COMMANDS = { null, { "syncTarget", "iii" }, { "requestItem", "i" }, { "sellItem", "ib" },
			{ "useItem", "bb" }, { "sendChat", "Ubi" }, { "sendCommand", "izB" }, { "open", "ib" } };

	public static void main(String[] args) throws IOException {
		int port = args.length > 0 ? Integer.parseInt(args[0]) : 19000;
		ServerSocket server = new ServerSocket(port, 10, InetAddress.getLoopbackAddress());
		System.out.println("game server stand-in listening on " + server.getLocalSocketAddress());
		while (true) {
			Socket client = server.accept();
			new Thread(() -> read(client)).start();
		}
	}

	static void read(Socket client) {
		try (DataInputStream in = new DataInputStream(client.getInputStream())) {
			while (true) {
				int command = in.readUnsignedByte();
				byte[] body = new byte[in.readUnsignedShort()];
				in.readFully(body);
				System.out.println(describe(command, new DataInputStream(new java.io.ByteArrayInputStream(body))));
			}
		} catch (EOFException e) {
			// the client went away
		} catch (IOException e) {
			System.out.println("client dropped: " + e.getMessage());
		}
	}

	static String describe(int command, DataInputStream in) throws IOException {
		if (command >= COMMANDS.length || COMMANDS[command] == null) {
			return "unknown command " + command;
		}
		StringBuilder line = new StringBuilder(COMMANDS[command][0]);
		for (char kind : COMMANDS[command][1].toCharArray()) {
			line.append(' ');
			switch (kind) {
			case 'i': line.append(in.readInt()); break;
			case 'b': line.append(in.readByte()); break;
			case 'z': line.append(in.readBoolean()); break;
			case 'U': line.append('"').append(in.readUTF()).append('"'); break;
			default:
				byte[] bytes = new byte[in.readUnsignedShort()];
				in.readFully(bytes);
				line.append(java.util.Arrays.toString(bytes));
			}
		}
		System.out.flush();
		return line.toString();
	}
}
