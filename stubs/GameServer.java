// A stand-in for the game server, not the real game: each turn it puts a 2 on a random empty
// cell, with no sliding or merging, and sends Game Over once no cell is empty.
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.Random;

public class GameServer {

	public static void main(String[] args) throws Exception {
		int[] board = new int[16];
		Random random = new Random();
		try (ServerSocket server = new ServerSocket(8085); Socket client = server.accept()) {
			PrintWriter out = new PrintWriter(client.getOutputStream(), true);
			BufferedReader in = new BufferedReader(new InputStreamReader(client.getInputStream()));
			// Nothing empties a cell, so the board is full after one turn per cell.
			for (int turn = 0; turn < board.length; turn++) {
				int cell;
				do {
					cell = random.nextInt(board.length);
				} while (board[cell] != 0);
				board[cell] = 2;
				StringBuilder line = new StringBuilder();
				int points = 0;
				for (int piece : board) {
					line.append(piece).append(' ');
					points += piece;
				}
				out.println(line.append(points));
				System.out.println(in.readLine());
			}
			out.println("Game Over");
		}
	}
}
