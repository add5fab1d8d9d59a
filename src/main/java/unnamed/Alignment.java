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

    /** The layouts' default child alignments: a column's Start, a row's Top, a box's TopStart. */
    public static final HorizontalAlign columnAlignment = LayoutConstants.START;
    public static final VerticalAlignment rowAlignment = new VerticalAlignment(new Bias(-1.0F), 0);
    public static final BiasAlign2D boxAlignment = LayoutConstants.TOP_START;
}
