package unnamed;

import java.util.LinkedHashMap;

/** A fragment manager's active fragments by who. */
public final class FragmentStore {
    public final LinkedHashMap<String, BaseFragment> active = new LinkedHashMap<>();

    public BaseFragment findActiveFragment(String who) {
        return active.get(who);
    }
}
