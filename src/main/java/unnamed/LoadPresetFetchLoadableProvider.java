/*
 * Splits the given lists into enabled and disabled id sets and writes both sets to the filter-list
 * store in one synchronized block.
 */
package unnamed;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * A filter-list store change run as the update of the list screen. Kind 5 applies the enabled
 * flags of the given lists (as the screen's selection left them) to the stored lists of the same
 * ids.
 */
public final class LoadPresetFetchLoadableProvider implements Action {
    public final byte kind;
    public final FilterListStore store;
    public final List lists;

    public LoadPresetFetchLoadableProvider(FilterListStore store, List lists, byte kind) {
        this.kind = kind;
        this.store = store;
        this.lists = lists;
    }

    @Override
    public Object invoke() {
        // Only kind 5 is handled. Any other kind throws IllegalStateException instead of doing
        // nothing.
        if (kind != 5) {
            throw new IllegalStateException("LoadPresetFetchLoadableProvider kind " + kind);
        }
        // LinkedHashSet keeps the lists' order and drops duplicate ids. An id that appears both
        // enabled and disabled lands in both sets, and because disabled is written second, the id
        // ends up disabled.
        Set<String> enabled = new LinkedHashSet<>();
        Set<String> disabled = new LinkedHashSet<>();
        for (Object item : lists) {
            FilterItem list = (FilterItem) item;
            (list.enabled ? enabled : disabled).add(list.id);
        }
        // One lock for both writes, so no other change lands between them.
        synchronized (store) {
            store.setEnabled(enabled, true);
            store.setEnabled(disabled, false);
        }
        return Unit.INSTANCE;
    }
}
