/*
 * Holds only one public static array of two longs; the private constructor prevents instances.
 */
package unnamed;

/** The metadata of an empty scatter map: the sentinel then empty slots, and a group of padding. */
public final class MapDefaults {
    public static final long[] EMPTY_METADATA = {0x80808080808080FFL, -1L};

    private MapDefaults() {
    }
}
