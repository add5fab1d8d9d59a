/*
 * Groups entries under names, keeping any number of entries per name.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Entries filed by name; names lists the names it is known under, the first being its own. */
public class EntryRegistry {
    public final List names;
    /**
     * Names keep their first-registration order, and each list keeps its entries in registration
     * order.
     */
    private final Map<String, List<RegistryEntry>> entries = new LinkedHashMap<>();

    public EntryRegistry(List names) {
        this.names = names;
    }

    public void register(RegistryEntry entry, String name) {
        // A name's list is created on first use; registering the same entry twice stores it twice.
        entries.computeIfAbsent(name, key -> new ArrayList<>()).add(entry);
    }
}
