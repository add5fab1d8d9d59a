/*
 * TraceBuilder subclass that only stores an untyped table reference given at construction.
 */
package unnamed;

/** A trace builder over one slot table, read through its writer or a reader. */
public final class SlotTraceBuilder extends TraceBuilder {
    public final Object table;

    public SlotTraceBuilder(Object table) {
        this.table = table;
    }
}
