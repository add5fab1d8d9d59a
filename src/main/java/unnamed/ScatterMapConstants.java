/*
 * Holds one shared constant; the private constructor prevents instantiation.
 */
package unnamed;

/** The scatter maps' shared empty metadata group. */
public final class ScatterMapConstants {
    public static final long[] EMPTY_GROUP = LongArrays.EMPTY;

    private ScatterMapConstants() {
    }
}
