/*
 * Shared change operation, declared with counts 0, 1 and 1, that uses its single object argument
 * as a key in the editor's group map. When an entry is found, it pushes the editor's current value
 * onto a pending stack, creating the stack if needed, and makes the entry's value current.
 */
package unnamed;

import java.util.ArrayList;

public final class ValueLookupSpec extends ChangeOperation {
    public static final ValueLookupSpec INSTANCE;
    public ValueLookupSpec(int ints, int objects, int slots) {
        super(ints, objects, slots);
    }

    @Override
    public final void applyPending(final OperationArguments arguments, final NodeApplier applier, final LocationTracker locationTracker, final SlotEditor editor, final Fetcher fetcher) {
        final SlotKey key = (SlotKey)arguments.getObject(0);
        final KeyMap groups = (KeyMap)editor.groupMap;
        GroupEntry entry;
        if (groups != null) {
            entry = (GroupEntry)groups.get(key);
        } else {
            entry = null;
        }
        // With no map or no matching entry, the editor is left unchanged.
        if (entry != null) {
            ArrayList list;
            if ((list = (ArrayList)editor.pendingStack) == null) {
                list = new ArrayList();
                editor.pendingStack = list;
            }
            list.add(editor.current);
            editor.current = entry.value;
        }
    }

    static {
        INSTANCE = new ValueLookupSpec(0, 1, 1);
    }
}
