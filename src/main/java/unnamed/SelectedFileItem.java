/*
 * Abstract base that holds the chosen file and its list of open options; both are set once, and
 * the list is kept as passed, not copied.
 */
package unnamed;

import java.io.File;
import java.util.ArrayList;

/**
 * A local file picked for opening, with the ways it can be opened (ItemHolder is the same object
 * under the name the mode list uses).
 */
public abstract class SelectedFileItem {
    public final File location;
    public final ArrayList items;

    protected SelectedFileItem(File location, ArrayList items) {
        this.location = location;
        this.items = items;
    }
}
