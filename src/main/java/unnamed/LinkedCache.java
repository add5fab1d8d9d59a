/*
 * Holds a single insertion-ordered map; callers read and write it directly.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class LinkedCache {
    public final LinkedHashMap entries = new LinkedHashMap<>();
}
