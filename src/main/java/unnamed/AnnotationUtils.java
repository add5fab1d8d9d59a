/*
 * Range helpers for annotated text. getAnnotations filters a text's ranges with a predicate, then
 * either keeps them whole or shifts and clips them into a local window. Overlap is tested by
 * RangeOverlap, and clamping keeps positions inside the window.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Helpers over an annotated text's ranges (AnnotatedString's internal range functions). */
public final class AnnotationUtils {
    /** The empty annotated text. */
    public static final AnnotatedText EMPTY = new AnnotatedText("");

    private AnnotationUtils() {
    }

    /**
     * The annotations of text that predicate accepts and that overlap [start, end), rebased to
     * start and clipped to the range (getLocalAnnotations). Null when the text has no annotation
     * list or the range is empty.
     */
    public static List getAnnotations(AnnotatedText text, int start, int end, KindFilter predicate) {
        List annotations = text.styles;
        // An empty window returns null even when the text has annotations.
        if (annotations == null || start == end) {
            return null;
        }
        // The whole text keeps every accepted range as it is.
        boolean whole = start == 0 && end >= text.text.length();
        List local = new ArrayList();
        for (Object annotation : annotations) {
            Range range = (Range) annotation;
            // Boolean.TRUE.equals rejects a null or non-Boolean predicate result instead of
            // throwing.
            if (!Boolean.TRUE.equals(predicate.invoke(range))) {
                continue;
            }
            if (whole) {
                local.add(range);
            } else if (overlaps(start, end, range.start, range.end)) {
                // A range [2, 8) in the window [5, 10) clamps to [5, 8), which becomes [0, 3)
                // after subtracting 5.
                local.add(new Range(clamp(range.start, start, end) - start, clamp(range.end, start, end) - start, range.value));
            }
        }
        return local;
    }

    /** Whether [start, end) and [otherStart, otherEnd) intersect (an empty range at a shared point counts). */
    public static boolean overlaps(int start, int end, int otherStart, int otherEnd) {
        return RangeOverlap.overlaps(start, end, otherStart, otherEnd);
    }

    /**
     * Assumes min <= max. If not, the result is min.
     */
    private static int clamp(int value, int min, int max) {
        return Math.max(min, Math.min(value, max));
    }
}
