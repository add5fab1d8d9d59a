/*
 * Shares one immutable empty list under several field names, so every alias is the same object and
 * any attempt to add to it throws.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

/** Kotlin's empty list (EmptyList) under the names its callers use. */
public final class IndexHolder {
    public static final List EMPTY = Collections.emptyList();
    public static final List empty = EMPTY;
    public static final List emptyList = EMPTY;
    public static final List f = EMPTY;
    public static final List RESET = EMPTY;

    private IndexHolder() {
    }
}
