/*
 * Seven roles with values 0 to 6, each created once. The private constructor keeps them the only
 * instances, so roles can be compared by identity. toString prints the role's name rather than its
 * number.
 */
package unnamed;

/** A semantics role (Role) under the name its callers use; value is Compose's role number. */
public final class ModifierLocal extends RoleInfo {
    public static final ModifierLocal BUTTON = new ModifierLocal(0, "Button");
    public static final ModifierLocal CHECKBOX = new ModifierLocal(1, "Checkbox");
    public static final ModifierLocal SWITCH = new ModifierLocal(2, "Switch");
    public static final ModifierLocal RADIO_BUTTON = new ModifierLocal(3, "RadioButton");
    public static final ModifierLocal TAB = new ModifierLocal(4, "Tab");
    public static final ModifierLocal IMAGE = new ModifierLocal(5, "Image");
    public static final ModifierLocal DROPDOWN_LIST = new ModifierLocal(6, "DropdownList");

    /**
     * Used only by toString; the role number is held by RoleInfo.
     */
    private final String name;

    private ModifierLocal(int value, String name) {
        super(value);
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
