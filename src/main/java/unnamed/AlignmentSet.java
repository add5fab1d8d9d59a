/*
 * Two shared alignment constants for the search field, read from Alignments when this class
 * initialises.
 */
package unnamed;

/** The search field's alignments: its column's (Start, the default) and its action row's (CenterVertically). */
public final class AlignmentSet {
    public static final HorizontalAlign COLUMN_ALIGNMENT = Alignments.START;
    public static final VerticalAlign ROW_ALIGNMENT = Alignments.centerVertically;

    private AlignmentSet() {
    }
}
