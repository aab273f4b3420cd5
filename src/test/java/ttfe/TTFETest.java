/*
 * Runs the whole program against a fake server thread on port 8085, with keystrokes fed through
 * System.in and output captured, then checks the moves sent back and the screen.
 */
package ttfe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.io.PrintWriter;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class TTFETest {

	/**
	 * Filled by the server thread and read only after join.
	 */
	private final List<String> moves = new ArrayList<>();

	// Plays the server's side: sends each line and reads a move back after each but the last.
	private String play(String keys, String... lines) throws Exception {
		PrintStream out = System.out;
		ByteArrayOutputStream screen = new ByteArrayOutputStream();
		try (ServerSocket server = new ServerSocket(8085)) {
			Thread t = new Thread(() -> {
				try (Socket s = server.accept()) {
					PrintWriter w = new PrintWriter(s.getOutputStream(), true);
					BufferedReader r = new BufferedReader(new InputStreamReader(s.getInputStream()));
					for (int i = 0; i < lines.length; i++) {
						w.println(lines[i]);
						// No reply is read after the last line, which ends play.
						if (i < lines.length - 1) moves.add(r.readLine());
					}
				} catch (Exception e) {
					throw new RuntimeException(e);
				}
			});
			t.start();
			// Set before main builds its Scanner, so the console reads these keys.
			System.setIn(new ByteArrayInputStream(keys.getBytes()));
			System.setOut(new PrintStream(screen));
			TTFE.main(new String[0]);
			t.join();
		} finally {
			System.setOut(out);
		}
		return screen.toString();
	}

	@Test(timeout = 10000)
	public void playsMovesToGameOver() throws Exception {
		// Keys w, then x (rejected), then d answer two boards; the second carries 6 points before
		// Game Over.
		String out = play("w\nx\nd\n", "0 2" + " 0".repeat(14) + " 2", "0 4" + " 0".repeat(14) + " 6", "Game Over");
		assertEquals(List.of("NORTH", "EAST"), moves);
		assertTrue(out.startsWith("    0    2    0    0\n"));
		assertTrue(out.contains("Unknown move."));
		assertTrue(out.endsWith("Game Over. Points: 6\n"));
	}

	@Test
	public void badLinesEndTheGame() throws Exception {
		// Too few numbers, a non-number cell and non-number points each end play before any move
		// is asked.
		assertEquals("Error: Invalid board state!\n", play("", "0 2 4"));
		assertEquals("Error: Invalid board state!\n", play("", "x" + " 0".repeat(16)));
		assertEquals("Error: Invalid points!\n", play("", "0 ".repeat(16) + "x"));
	}
}
