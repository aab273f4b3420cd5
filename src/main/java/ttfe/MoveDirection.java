package ttfe;

// The constant's name is the word sent to the server.
public enum MoveDirection {
	/**
	 * Renaming a constant breaks the test that expects NORTH and EAST.
	 */
	NORTH, EAST, SOUTH, WEST
}
