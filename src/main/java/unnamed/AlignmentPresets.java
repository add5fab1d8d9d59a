/*
 * Non-instantiable holder; start references the same object as LayoutConstants.START.
 */
package unnamed;

/** Alignments under the names the route headings use: start is Alignment.Start. */
public final class AlignmentPresets {
    public static final HorizontalAlign start = LayoutConstants.START;

    private AlignmentPresets() {
    }
}
