/*
 * Plain public ints that callers read and write directly, without checks.
 */
package unnamed;

/** A pair of positions a SlotState starts at -1, -1. */
public final class ZoomState {
    public int first;
    public int second;
}
