/*
 * Immutable set of three int codes for text-field keyboard behavior, where -1 for capitalization
 * and imeAction and 0 for keyboardType mean unset. toImeOptions turns them into an ImeConfig,
 * replacing each unset code with a fallback, and equals and hashCode both use exactly the three
 * fields.
 */
package unnamed;

public final class KeyboardOptions {
    public final int capitalization;
    public final int keyboardType;
    public final int imeAction;
    /**
     * Built through the mask constructor with mask 127, which has bits 4 and 8 set, so the result
     * is capitalization -1, keyboardType 0 and imeAction -1: every field unset.
     */
    public static final KeyboardOptions DEFAULT = new KeyboardOptions(0, 127);
    public static final KeyboardOptions DEFAULT_OPTIONS = DEFAULT;

    public KeyboardOptions(int capitalization, int keyboardType, int imeAction) {
        this.capitalization = capitalization;
        this.keyboardType = keyboardType;
        this.imeAction = imeAction;
    }

    /**
     * Capitalization is always -1. Mask bit 4 forces keyboardType to 0 and bit 8 forces imeAction
     * to -1; without bit 8 imeAction becomes 7, so mask 4 with keyboardType 3 gives (-1, 0, 7).
     */
    public KeyboardOptions(int keyboardType, int mask) {
        this(-1, (mask & 4) != 0 ? 0 : keyboardType, (mask & 8) != 0 ? -1 : 7);
    }

    /**
     * Copies the unset capitalization and keyboardType of DEFAULT and sets only the given
     * imeAction.
     */
    public static KeyboardOptions withImeAction(int imeAction) {
        KeyboardOptions options = DEFAULT;
        return new KeyboardOptions(options.capitalization, options.keyboardType, imeAction);
    }

    public final ImeConfig toImeOptions(boolean singleLine) {
        Object defaults = ImeConfig.DEFAULT;
        int capitalization = this.capitalization;
        CapitalizationValue capitalizationValue = new CapitalizationValue(capitalization);
        // Each field is wrapped, then the wrapper is dropped when the field holds its unset code,
        // so unset capitalization becomes 0, unset keyboardType 1 and unset imeAction 1; DEFAULT
        // therefore yields (0, 1, 1).
        if (capitalization == -1) {
            capitalizationValue = null;
        }
        int capValue = capitalizationValue != null ? capitalizationValue.value : 0;

        int keyboardType = this.keyboardType;
        KeyboardTypeValue keyboardTypeValue = new KeyboardTypeValue(keyboardType);
        if (keyboardType == 0) {
            keyboardTypeValue = null;
        }
        int keyboardTypeToUse = keyboardTypeValue != null ? keyboardTypeValue.value : 1;

        int imeAction = this.imeAction;
        ImeActionValue imeActionValue = new ImeActionValue(imeAction);
        if (imeAction == -1) {
            imeActionValue = null;
        }
        int imeActionToUse = imeActionValue != null ? imeActionValue.value : 1;

        HintLocales hintLocales = HintLocales.EMPTY;
        return new ImeConfig(singleLine, capValue, true, keyboardTypeToUse, imeActionToUse, hintLocales);
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof KeyboardOptions) {
                KeyboardOptions options = (KeyboardOptions) other;
                if (this.capitalization == options.capitalization) {
                    if (this.keyboardType == options.keyboardType) {
                        if (this.imeAction == options.imeAction) {
                            return true;
                        }
                    }
                }
            }

            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Weights the fields with powers of 31 (961 and 29791 are 31 squared and cubed); for (0,
        // 1, 2) this gives (1 * 31 + 2) * 29791 = 983103.
        return ((this.capitalization * 961 + this.keyboardType) * 31 + this.imeAction) * 29791;
    }

    @Override
    public final String toString() {
        return "KeyboardOptions(" + "capitalization=" + CapitalizationValue.nameOf(this.capitalization) + ", autoCorrectEnabled=null" + ", keyboardType=" + KeyboardTypeValue.nameOf(this.keyboardType) + ", imeAction=" + ImeActionValue.nameOf(this.imeAction) + (String) ", platformImeOptions=null" + (String) "showKeyboardOnFocus=null" + (String) ", hintLocales=null" + ')';
    }
}
