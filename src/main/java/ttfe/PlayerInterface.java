/*
 * Marker type with no methods; any object can serve as a player by implementing it.
 */
package ttfe;

public interface PlayerInterface {
}
