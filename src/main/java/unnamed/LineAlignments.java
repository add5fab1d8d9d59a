/*
 * One shared immutable empty map; any attempt to put into it throws UnsupportedOperationException.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;

/** Alignment lines of a measure result; empty when a layout gives none. */
public final class LineAlignments {
    public static final Map empty = Collections.emptyMap();

    private LineAlignments() {
    }
}
