/*
 * Gives the empty alignment-lines map a short name; f is the same object as Alignment.EMPTY.
 */
package unnamed;

import java.util.Map;

/** Short-named empty values: f is the empty map (no alignment lines). */
public final class EmptyAlignmentLines {
    public static final Map f = Alignment.EMPTY;

    private EmptyAlignmentLines() {
    }
}
