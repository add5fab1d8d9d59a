/*
 * Interface constants aliasing ScrollAxis's vertical and horizontal values for the list-measuring
 * code.
 */
package unnamed;

/** The orientation a list lays out along, under the name the list measuring uses; its values are ScrollAxis's. */
public interface LayoutOrientation {
    ScrollAxis Vertical = ScrollAxis.Vertical;
    ScrollAxis Horizontal = ScrollAxis.Horizontal;
}
