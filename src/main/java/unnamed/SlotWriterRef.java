/*
 * Both lists start empty and are public and final, so callers add to them directly but cannot
 * replace them.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The writer side of a slot-table pass: records which slot values were removed and where. */
public final class SlotWriterRef {
    public final List<Integer> removedSlots = new ArrayList<>();
    public final List<Object> removedValues = new ArrayList<>();
}
