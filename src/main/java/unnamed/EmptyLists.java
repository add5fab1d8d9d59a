/*
 * Holds one shared immutable empty list from Collections.emptyList under the name EMPTY.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

/** Kotlin's emptyList(). */
public final class EmptyLists {
    public static final List EMPTY = Collections.emptyList();

    private EmptyLists() {
    }
}
