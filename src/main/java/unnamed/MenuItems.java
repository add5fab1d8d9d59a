package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The entries of a text context menu, in order; SEPARATOR marks a break between groups. */
public class MenuItems {
    public static final Object SEPARATOR = new MenuDivider();

    public final List<Object> entries = new ArrayList<>();

    public void add(KeyedItem item) {
        entries.add(item);
    }

    /** Adds a separator unless the menu is empty or already ends with one. */
    public void addSeparator() {
        if (!entries.isEmpty() && entries.get(entries.size() - 1) != SEPARATOR) {
            entries.add(SEPARATOR);
        }
    }
}
