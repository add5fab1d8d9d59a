/*
 * FIRST and LAST are two separate keys, each made once, so every caller shares the same pair of
 * instances.
 */
package unnamed;

/** The text baseline alignment lines (Compose's FirstBaseline and LastBaseline). */
public final class BaselineLines {
    public static final AlignmentKey FIRST = new AlignmentKey();
    public static final AlignmentKey LAST = new AlignmentKey();

    private BaselineLines() {
    }
}
