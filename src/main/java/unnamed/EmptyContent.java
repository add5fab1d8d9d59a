/*
 * On invoke, hides the menu, replaces the selection with an empty set and switches selection mode
 * on, in that order, then returns Unit.
 */
package unnamed;

import java.util.Collections;

/**
 * Menu item of the filter-list screen that starts selection mode: closes the menu, empties the
 * selection and turns selection mode on. Kind 8 is the only kind the tree builds.
 */
public final class EmptyContent implements Action {
    private final ObservableState menuShown;
    private final ObservableState selection;
    private final ObservableState selectionMode;

    public EmptyContent(ObservableState menuShown, ObservableState selection, ObservableState selectionMode, byte kind) {
        this.menuShown = menuShown;
        this.selection = selection;
        this.selectionMode = selectionMode;
    }

    @Override
    public Object invoke() {
        // All three states must really be MutableState instances, since each is cast before it is
        // written.
        NotificationUtils.setFlag((MutableState) menuShown, false);
        ((MutableState) selection).setValue(Collections.emptySet());
        NotificationUtils.setFlag((MutableState) selectionMode, true);
        return Unit.INSTANCE;
    }
}
