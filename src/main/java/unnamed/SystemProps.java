/*
 * Holds only the constant STATE, 0, and a private constructor, so other classes cannot create an
 * instance.
 */
package unnamed;

/** Read before system properties are consulted so that this class is initialised first. */
public final class SystemProps {
    public static final int STATE = 0;

    private SystemProps() {
    }
}
