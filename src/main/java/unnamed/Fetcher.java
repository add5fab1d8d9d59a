/*
 * Implementors supply getEntries, and the default method a only forwards to it with the same
 * offset, which may be null, so the two always agree.
 */
package unnamed;

import java.util.List;

/**
 * Gives the composition trace entries for an error raised while applying changes
 * (OperationErrorContext.buildTrace); offset is the slot offset in the innermost group, or null.
 */
public interface Fetcher {
    List getEntries(Integer offset);

    /** getEntries under its short name. */
    default List a(Integer offset) {
        return getEntries(offset);
    }
}
