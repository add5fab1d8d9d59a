package unnamed;

/** The metadata of an empty scatter map: one group of empty slots ending in the sentinel. */
public final class MapDefaults {
    public static final long[] EMPTY_METADATA = {0x80808080808080FFL};

    private MapDefaults() {
    }
}
