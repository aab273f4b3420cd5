/*
 * Console front end serving as both display and player: prints the board and points to standard
 * output and reads w/a/s/d moves from standard input.
 */
package ttfe;

import java.util.Scanner;

// The person at the console is the player: run asks this ui for each move.
public class ConsoleUserInterface implements UserInterface, PlayerInterface {

	private final Scanner in = new Scanner(System.in);

	@Override
	public void showMessage(String msg) {
		System.out.println(msg);
	}

	@Override
	public void updateScreen(SimulatorInterface game) {
		for (int y = 0; y < game.getBoardHeight(); y++) {
			for (int x = 0; x < game.getBoardWidth(); x++) {
				// Each cell is right-aligned in five characters; x is the column, y the row.
				System.out.printf("%5d", game.getPieceAt(x, y));
			}
			System.out.println();
		}
		System.out.println("Points: " + game.getPoints());
	}

	@Override
	public MoveDirection getUserMove() {
		// Any other line, even an empty one, prints a notice and asks again.
		while (true) {
			System.out.print("Move (w/a/s/d): ");
			switch (in.nextLine()) {
			case "w":
				return MoveDirection.NORTH;
			case "a":
				return MoveDirection.WEST;
			case "s":
				return MoveDirection.SOUTH;
			case "d":
				return MoveDirection.EAST;
			default:
				System.out.println("Unknown move.");
			}
		}
	}

	@Override
	public void showGameOverScreen(SimulatorInterface game) {
		System.out.println("Game Over. Points: " + game.getPoints());
	}
}
