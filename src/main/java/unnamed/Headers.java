/*
 * Collects headers in one flat list of alternating names and values, so every name sits at an even
 * index. add appends a pair, set replaces every pair with the same name, and removeAll deletes
 * them.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The headers a request builder collects (OkHttp's Headers.Builder): names and values in order. */
public final class Headers {
    final List<String> namesAndValues = new ArrayList<>(20);

    /** Adds a header; the same name may appear more than once. */
    public Headers add(String name, String value) {
        namesAndValues.add(name);
        // Only the value is trimmed; the name is stored as given, and a null value throws
        // NullPointerException.
        namesAndValues.add(value.trim());
        return this;
    }

    /** Replaces every header called name (case-insensitively) with this one. */
    public Headers set(String name, String value) {
        removeAll(name);
        return add(name, value);
    }

    public Headers removeAll(String name) {
        for (int i = 0; i < namesAndValues.size(); i += 2) {
            if (name.equalsIgnoreCase(namesAndValues.get(i))) {
                // Two removes at the same index delete the name and then its value, which has
                // shifted into that slot.
                namesAndValues.remove(i);
                namesAndValues.remove(i);
                // Stepping back by 2 lets the loop's i += 2 revisit this index, which now holds
                // the next pair. For example, with A at 0 and A at 2, the first pass removes index
                // 0, i becomes -2 then 0, and the second A is removed too.
                i -= 2;
            }
        }
        return this;
    }
}
