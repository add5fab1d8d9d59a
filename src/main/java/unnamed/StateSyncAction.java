/*
 * Action that writes a new value into restrictNavigation, chosen by variant, and returns the unit
 * value. Variants 0 and 1 clear a flag on groups and store the captured list itself. Any other
 * variant stores either an empty set or the set of keys taken from the groups list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class StateSyncAction implements Action {
    public final byte variant;
    public final ArrayList cautiousMode;
    public final StateHolder groups;
    public final StateHolder restrictNavigation;

    public StateSyncAction(ArrayList cautiousMode, StateHolder groups, StateHolder restrictNavigation, byte variant) {
        this.variant = variant;
        this.cautiousMode = cautiousMode;
        this.groups = groups;
        this.restrictNavigation = restrictNavigation;
    }

    @Override
    public final Object a() {
        byte variant = this.variant;
        ArrayList cautiousMode = this.cautiousMode;
        UnitValue unit = UnitValue.INSTANCE;
        StateHolder restrictNavigation = this.restrictNavigation;
        StateHolder groups = this.groups;
        // Variants 0 and 1 run identical steps.
        switch (variant) {
            case 0:
                NotificationUtils.setFlag(groups, false);
                restrictNavigation.setValue(cautiousMode);
                return unit;
            case 1:
                NotificationUtils.setFlag(groups, false);
                restrictNavigation.setValue(cautiousMode);
                return unit;
            default: {
                Set keys;
                // groups must hold a List of ListEntry, or the casts throw. Equal sizes mean the
                // captured list covers every group, so an empty set is stored.
                if (cautiousMode.size() == ((List) groups.getValue()).size()) {
                    keys = EmptySetHolder.EMPTY;
                } else {
                    Iterable value = (List) groups.getValue();
                    // Example: a captured list of 2 against 5 group entries stores the set of
                    // those 5 keys, with duplicate keys merged by the set.
                    ArrayList list = new ArrayList(CollectionUtils2.sizeOrDefault(value, 10));
                    for (ListEntry entry : (Iterable<ListEntry>) value) {
                        list.add(entry.key);
                    }
                    keys = CollectionOps.toSet(list);
                }
                restrictNavigation.setValue(keys);
                return unit;
            }
        }
    }
}
