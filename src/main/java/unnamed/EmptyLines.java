/*
 * A map whose entry set is always empty, so AbstractMap's size, get and containsKey report
 * nothing, and its put throws UnsupportedOperationException.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.Set;

/** The empty map of alignment lines a layout reports when it has none (Kotlin's EmptyMap). */
public final class EmptyLines extends AbstractMap<Object, Object> {
    public static final EmptyLines INSTANCE = new EmptyLines();

    private EmptyLines() {
    }

    @Override
    public Set<Entry<Object, Object>> entrySet() {
        return Collections.emptySet();
    }
}
