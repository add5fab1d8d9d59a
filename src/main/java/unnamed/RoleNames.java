/*
 * Maps role numbers to widget class name strings through a fixed switch.
 */
package unnamed;

/** The Android widget class names that stand for semantics roles (for autofill and accessibility). */
public final class RoleNames {
    private RoleNames() {
    }

    /** The class name of a role, null for a role with none. */
    public static String classNameFor(int role) {
        switch (role) {
            case 0:
                return "android.widget.Button";
            case 1:
                return "android.widget.CheckBox";
            case 3:
                return "android.widget.RadioButton";
            case 5:
                return "android.widget.ImageView";
            case 6:
                return "android.widget.Spinner";
            // Numbers 2 and 4, negatives and anything above 6 have no entry and give null, so
            // callers must handle a null name.
            default:
                return null;
        }
    }
}
