/*
 * Applied to a TextEditBuffer, it commits any current composition, clamps both ends into 0..length
 * and marks the ordered span as composing. Equality and the hash use both ends as given, before
 * clamping.
 */
package unnamed;

/**
 * Marks [start, end) as the composition (Compose's SetComposingRegionCommand): an existing
 * composition is committed first; the range is held within the text and may be given reversed;
 * an empty range leaves nothing composed.
 */
public class RegionCommand implements EventCallback {
    public final int start;
    public final int end;

    public RegionCommand(int start, int end) {
        this.start = start;
        this.end = end;
    }

    @Override
    public void applyTo(TextEditBuffer buffer) {
        if (buffer.hasComposition()) {
            buffer.commitComposition();
        }
        // With length 5, start 7 and end 2 clamp to 5 and 2, so the composition becomes 2..5.
        int from = Math.max(0, Math.min(start, buffer.length()));
        int to = Math.max(0, Math.min(end, buffer.length()));
        // Ends that clamp to the same index, such as both past the end, leave no composition,
        // because the old one was already committed.
        if (from != to) {
            buffer.setComposition(Math.min(from, to), Math.max(from, to));
        }
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof RegionCommand c && start == c.start && end == c.end;
    }

    @Override
    public int hashCode() {
        return start * 31 + end;
    }

    @Override
    public String toString() {
        return "SetComposingRegionCommand(start=" + start + ", end=" + end + ')';
    }
}
