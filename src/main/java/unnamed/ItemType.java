/*
 * Requires only ordinal(), which every Java enum already has, so an enum can implement it with no
 * extra code.
 */
package unnamed;

/** A kiosk toolbar item's type (ToolbarAction) under the name the label picker uses; its ordinal picks the label (ScreenLabelProvider). */
public interface ItemType {
    int ordinal();
}
