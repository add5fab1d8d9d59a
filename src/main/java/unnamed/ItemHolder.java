/*
 * A SelectedFileItem built from a file location and an untyped item list, both passed straight to
 * the superclass.
 */
package unnamed;

import java.io.File;
import java.util.ArrayList;

/** A picked local file and its open modes (ItemEntry each); see SelectedFileItem. */
public final class ItemHolder extends SelectedFileItem {
    public ItemHolder(File location, ArrayList items) {
        super(location, items);
    }
}
