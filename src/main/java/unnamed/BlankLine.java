/*
 * One shared marker object for a filter-list line with nothing to parse.
 */
package unnamed;

/** An empty or whitespace-only filter-list line. */
public final class BlankLine extends LineResult {
    public static final BlankLine INSTANCE = new BlankLine();

    private BlankLine() {
    }
}
