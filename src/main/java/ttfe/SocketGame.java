/*
 * Plays a 4x4 game whose state is held by a server on local port 8085. The run loop reads one
 * state line, parses it into the shared board and points fields, redraws the UI, then sends the
 * user's move back as a text line. The loop ends on a read or write error, end of stream, a "Game
 * Over" line or a malformed line. The run loop relies on the streams the constructor opens.
 */
package ttfe;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.Socket;
import java.net.UnknownHostException;

public class SocketGame implements SimulatorInterface {

	private final int height = 4;
	private final int width = 4;
	private int[][] board;
	private int points = 0;

	private Socket socket;
	private BufferedReader input;
	private OutputStreamWriter output;

	public SocketGame() {
		try {
			// Connection failures are only printed; the constructor still finishes and creates the
			// board.
			socket = new Socket("localhost", 8085);
			input = new BufferedReader(new InputStreamReader(socket.getInputStream()));
			output = new OutputStreamWriter(socket.getOutputStream());
		} catch (UnknownHostException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
        board = new int[height][width];
	}

	@Override
	public void addPiece() {

	}

	@Override
	public int getBoardHeight() {
		return height;
	}

	@Override
	public int getBoardWidth() {
		return width;
	}

	@Override
	public int getNumMoves() {
		return 0;
	}

	@Override
	public int getNumPieces() {
		return 0;
	}

	@Override
	public int getPieceAt(int x, int y) {
		return board[x][y];
	}

	@Override
	public int getPoints() {
		return points;
	}

	@Override
	public boolean isMovePossible() {
		return true;
	}

	@Override
	public boolean isMovePossible(MoveDirection moveDirection) {
		return true;
	}

	@Override
	public boolean isSpaceLeft() {
		return true;
	}

	@Override
	public boolean performMove(MoveDirection moveDirection) {
		return false;
	}

	@Override
	public void run(PlayerInterface player, UserInterface ui) {
		while (true) {
			String line = null;
			try {
				line = input.readLine();
			} catch (IOException e) {
				ui.showMessage("Error: Connection lost.");
				return;
			}
			// A null line means the server closed the stream.
			if (line == null) return;
			if (!parse(line, ui)) return;
			ui.updateScreen(this);
			MoveDirection md = ui.getUserMove();
			try {
				// The newline ends the move line for the server, and flush sends it at once
				// instead of leaving it buffered.
				output.write(md.toString() + "\n");
				output.flush();
			} catch (IOException e) {
				return;
			}
		}
	}

	// A state line holds width * height piece values (row by row) followed by the points.
	private boolean parse(String line, UserInterface ui) {
		if (line.equals("Game Over")) {
			ui.showGameOverScreen(this);
			return false;
		}
		String[] tokens = line.split(" ");
		// With a 4x4 board a valid line has 17 tokens; a double space gives an empty token, which
		// fails parseInt below.
		if (tokens.length != getBoardWidth() * getBoardHeight() + 1) {
			ui.showMessage("Error: Invalid board state!");
			return false;
		}
		for (int x = 0; x < getBoardWidth(); x++) {
			for (int y = 0; y < getBoardHeight();) {
				try {
					// Token x + y * width fills board[x][y], so x=1, y=2 reads token 9.
					board[x][y] = Integer.parseInt(tokens[x + y * getBoardWidth()]);
				} catch (NumberFormatException e) {
					ui.showMessage("Error: Invalid board state!");
					return false;
				}
				y++;
			}
		}
		try {
			// The last token, index 16, holds the points.
			points = Integer.parseInt(tokens[getBoardWidth() * getBoardHeight()]);
		} catch (NumberFormatException e) {
			ui.showMessage("Error: Invalid points!");
			return false;
		}
		return true;
	}

	@Override
	public void setPieceAt(int x, int y, int p) {
		// The next parsed state line overwrites every cell, including this one.
		board[x][y] = p;
	}
}
