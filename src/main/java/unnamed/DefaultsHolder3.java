/*
 * Holds the constant ZERO; class initialization also constructs DefaultSeed(0).
 */
package unnamed;

public abstract class DefaultsHolder3 {
    public static final int ZERO;

    static {
        ZERO = 0;
        new DefaultSeed(0);
    }
}
