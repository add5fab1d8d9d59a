/*
 * Forwards start and end unchanged to SelectionUtils.packRange and returns its packed long.
 */
package unnamed;

/** SelectionUtils.packRange under the name the cursor anchor code uses (TextRange(start, end)). */
public final class RangePacking {
    private RangePacking() {
    }

    public static long packRange(int start, int end) {
        return SelectionUtils.packRange(start, end);
    }
}
