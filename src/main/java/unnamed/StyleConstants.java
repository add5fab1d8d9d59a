/*
 * One public constant, DEFAULT, equal to 0, and no instances.
 */
package unnamed;

/** Read before the dispatchers are built so that this class is initialised first. */
public final class StyleConstants {
    public static final int DEFAULT = 0;

    private StyleConstants() {
    }
}
