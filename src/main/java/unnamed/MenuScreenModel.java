/*
 * show fills all the state in one step: it replaces the items, resets the selection and raises
 * menuVisible last, so observers see the new items once the menu appears. dismiss only lowers the
 * flag. Items, selection and tap position stay until the next show.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The state of a content area with a long-press context menu: whether the menu shows, where the
 * last tap was (in pixels, with the density to convert it), the menu's items and the chosen one.
 */
public final class MenuScreenModel {
    public final MutableState menuVisible = Bits.mutableStateOf(Boolean.FALSE);
    public final List<MenuItem> menuItems = new ArrayList<>();
    public final DensityHolder density;
    public PackedOffset lastTapPosition;
    private MenuItem selected;

    public MenuScreenModel(DensityHolder density) {
        this.density = density;
    }

    /** Opens the menu at the packed pixel position with items, the first one selected. */
    public void show(long tapPosition, List<MenuItem> items) {
        lastTapPosition = new PackedOffset(tapPosition);
        menuItems.clear();
        // Items are copied in, so later changes to the caller's list do not reach the menu.
        menuItems.addAll(items);
        // With an empty list nothing is selected, and selectedItem returns null until select is
        // called.
        selected = items.isEmpty() ? null : items.get(0);
        menuVisible.setValue(Boolean.TRUE);
    }

    public void select(MenuItem item) {
        selected = item;
    }

    public MenuItem selectedItem() {
        return selected;
    }

    public void dismiss() {
        menuVisible.setValue(Boolean.FALSE);
    }
}
