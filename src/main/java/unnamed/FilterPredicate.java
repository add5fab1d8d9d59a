/*
 * A single-method callback: the implementer appends to both lists in step, one pop flag per
 * record, and reports whether it appended anything.
 */
package unnamed;

import java.util.ArrayList;

/**
 * androidx.fragment's FragmentManager.OpGenerator: adds the records of a pending back-stack
 * operation and whether each pops; false when it added none.
 */
public interface FilterPredicate {
    boolean filterRange(ArrayList records, ArrayList isRecordPop);
}
