/*
 * Menu action that hides the menu and then hands the dialog a fresh ArrayList copy of the given
 * lists. The copy is taken at click time, so later changes to the source list don't reach the
 * dialog's state.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Menu item of the filter-list screen that hands a set of lists to a dialog: closes the menu and
 * puts a copy of the lists into the dialog's state (variant 0 from the shown lists, 1 from the
 * pending ones).
 */
public final class ItemsContent implements Action {
    private final List items;
    private final ObservableState menuShown;
    private final ObservableState target;

    /** variant only tells which list the menu took; both do the same. */
    public ItemsContent(List items, ObservableState menuShown, ObservableState target, byte variant) {
        // The variant argument is not stored; both variants run the same code.
        this.items = items;
        this.menuShown = menuShown;
        this.target = target;
    }

    @Override
    public Object invoke() {
        // The menu flag is cleared first, then the target state is set; both states must be
        // MutableState or the casts throw.
        NotificationUtils.setFlag((MutableState) menuShown, false);
        ((MutableState) target).setValue(new ArrayList(items));
        return Unit.INSTANCE;
    }
}
