/*
 * Game contract: board queries by column x and row y, points and move counts, piece placement,
 * moves, and run with a player and ui.
 */
package ttfe;

public interface SimulatorInterface {

	void addPiece();

	int getBoardHeight();

	int getBoardWidth();

	int getNumMoves();

	int getNumPieces();

	int getPieceAt(int x, int y);

	int getPoints();

	boolean isMovePossible();

	boolean isMovePossible(MoveDirection moveDirection);

	boolean isSpaceLeft();

	boolean performMove(MoveDirection moveDirection);

	void run(PlayerInterface player, UserInterface ui);

	void setPieceAt(int x, int y, int p);
}
