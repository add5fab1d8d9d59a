/*
 * Holds one mutable count; -1 means no measure has set it yet.
 */
package unnamed;

/** A flow row's overflow state: how many items the last measure showed (the renderer sets it). */
public final class OverflowState {
    public int shownItemCount = -1;
}
