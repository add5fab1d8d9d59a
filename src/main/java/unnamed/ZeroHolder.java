/*
 * Initializing the class sets ZERO to 0 and constructs an IntState(0) that is then discarded.
 */
package unnamed;

public abstract class ZeroHolder {

    public static final int ZERO;

    static {
        ZERO = 0;
        new IntState(0);
    }
}
