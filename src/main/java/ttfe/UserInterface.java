/*
 * Display callbacks a game uses to show messages, boards and the end, and to ask for moves.
 */
package ttfe;

public interface UserInterface {

	void showMessage(String msg);

	void updateScreen(SimulatorInterface game);

	MoveDirection getUserMove();

	void showGameOverScreen(SimulatorInterface game);
}
