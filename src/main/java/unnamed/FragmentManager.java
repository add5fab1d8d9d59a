package unnamed;

import java.util.ArrayList;

/**
 * androidx.fragment's FragmentManager as ConditionalFilter (its PopBackStackState) uses it
 * (IndexBuilder is here the rule index builder): the primary navigation fragment and the pops.
 */
public abstract class FragmentManager {
    public ChildHolder primary;

    /** Adds the records that pop back to the entry with id (negative: the top) to the lists. */
    public abstract boolean popState(ArrayList records, ArrayList isRecordPop, int id, int flags);

    /** Pops at once, as popBackStackImmediate; false when there was nothing to pop. */
    public abstract boolean popImmediate(int id, int flags);
}
