/*
 * Static setters that mark an autofill ViewStructure node focusable, checkable or disabled; each
 * sets one fixed value and never its opposite.
 */
package unnamed;

import android.view.ViewStructure;

/** ViewStructure flag setters the autofill structure uses. */
public final class StructureFlags {
    private StructureFlags() {
    }

    public static void setFocusableTrue(ViewStructure structure) {
        structure.setFocusable(true);
    }

    public static void setCheckableTrue(ViewStructure structure) {
        structure.setCheckable(true);
    }

    public static void setDisabled(ViewStructure structure) {
        structure.setEnabled(false);
    }
}
