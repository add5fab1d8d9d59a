/*
 * Builds switch lookup tables that map enum ordinals to 1-based case numbers, so InputPhase
 * ordinals 0, 1 and 2 become 1, 2 and 3 in the published table; each store is guarded so a missing
 * constant leaves its slot at 0.
 */
package unnamed;

public abstract class EnumMappings {
    public static final int[] $SwitchMap$unnamed$TextFieldMode;

    static {
        int[] modeOrdinals = new int[TextFieldMode.values().length];
        try {
            modeOrdinals[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            modeOrdinals[1] = 2;
        } catch (NoSuchFieldError e) {}
        int[] kindOrdinals = new int[InputPhase.values().length];
        try {
            kindOrdinals[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            kindOrdinals[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            kindOrdinals[2] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$TextFieldMode = kindOrdinals;
    }
}
