/*
 * Static setters that mark an autofill ViewStructure node as a password field holding sensitive
 * data.
 */
package unnamed;

import android.text.InputType;
import android.view.ViewStructure;

/** ViewStructure setters for password fields in the autofill structure. */
public final class StructureSecurity {
    private StructureSecurity() {
    }

    /** The node's data is sensitive (not to be saved as-is by autofill). */
    public static void markSensitive(ViewStructure structure) {
        structure.setDataIsSensitive(true);
    }

    public static void setPasswordInputType(ViewStructure structure) {
        // Combines the text class with the password variation, so autofill sees a text field whose
        // variation is password.
        structure.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
    }
}
