/*
 * An immutable record of one annotation's tag and its half-open character range; the constructor
 * does not check that start <= end.
 */
package unnamed;

/** An annotation of an annotated text over [start, end): its tag object (a style or a link). */
public final class AnnotationRange {
    public final Object tag;
    public final int start;
    public final int end;

    public AnnotationRange(Object tag, int start, int end) {
        this.tag = tag;
        this.start = start;
        this.end = end;
    }
}
