package unnamed;

import java.util.Collections;
import java.util.Map;

/** Kotlin's empty map (EmptyMap) under the names its callers use. */
public final class Alignment {
    public static final Map EMPTY = Collections.emptyMap();
    public static final Map NONE = EMPTY;
    public static final Map EMPTY_MAP = EMPTY;
    public static final Map INSTANCE = EMPTY;

    private Alignment() {
    }
}
