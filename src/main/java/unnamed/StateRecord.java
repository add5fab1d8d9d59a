/*
 * Holds one mutable int, version, with no synchronisation; it is the per-thread cell the overview
 * describes.
 */
package unnamed;

/**
 * The nesting level of derived-state calculations on this thread (Compose's calculationBlockNestedLevel
 * cell): a read at version minus the calculation's own level is that many calculations deep.
 */
public final class StateRecord {
    public int version;
}
