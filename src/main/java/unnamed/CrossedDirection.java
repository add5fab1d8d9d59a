/*
 * Ordinals follow declaration: CROSSED 0, NOT_CROSSED 1, COLLAPSED 2.
 */
package unnamed;

/** How a selection's two handles lie (Compose's CrossStatus): end before start, in order, or on one offset. */
public enum CrossedDirection {
    CROSSED, NOT_CROSSED, COLLAPSED
}
