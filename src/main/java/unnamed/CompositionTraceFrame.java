/*
 * Holds one immutable trace frame: the source info as given, and the group offset in field a,
 * which may be null.
 */
package unnamed;

/** One frame of a composition trace (ComposeStackTraceFrame): a is the slot offset in its group, or null. */
public final class CompositionTraceFrame {
    public final Object sourceInfo;
    public final Integer a;

    public CompositionTraceFrame(Object sourceInfo, Integer groupOffset) {
        this.sourceInfo = sourceInfo;
        this.a = groupOffset;
    }
}
