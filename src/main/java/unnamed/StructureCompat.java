/*
 * Static setters that fill an autofill ViewStructure node: its id and package, and that it is
 * clickable and long-clickable.
 */
package unnamed;

import android.view.ViewStructure;

/** ViewStructure setters the autofill structure uses for a node's identity and clicks. */
public final class StructureCompat {
    private StructureCompat() {
    }

    /** The node's id in the structure: its virtual id under the app's package, no type or entry names. */
    public static void setIdentity(ViewStructure structure, int id, String packageName) {
        // With null type and entry names, only the numeric id and the package identify the node.
        structure.setId(id, packageName, null, null);
    }

    public static void setClickableTrue(ViewStructure structure) {
        structure.setClickable(true);
    }

    public static void setLongClickableTrue(ViewStructure structure) {
        structure.setLongClickable(true);
    }
}
