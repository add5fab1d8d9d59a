/*
 * Declaration order fixes the ordinals: Vertical is 0 and Horizontal 1.
 */
package unnamed;

/** The axis a scroll, drag or slider moves along (Compose's Orientation). */
public enum CoroutineScopeHolder {
    Vertical,
    Horizontal
}
