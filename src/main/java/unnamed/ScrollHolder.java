/*
 * A single mutable float, with no bounds checked.
 */
package unnamed;

/** The scroll state a scrollable screen's content is shown in (how far it is scrolled, in px). */
public final class ScrollHolder {
    public float offset;
}
