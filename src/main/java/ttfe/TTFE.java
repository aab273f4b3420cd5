/*
 * Entry point: one console object acts as both player and screen for a SocketGame.
 */
package ttfe;

public class TTFE {

	public static void main(String[] args) {
		ConsoleUserInterface ui = new ConsoleUserInterface();
		new SocketGame().run(ui, ui);
	}
}
