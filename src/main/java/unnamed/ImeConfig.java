/*
 * Extends the base input options with capitalization, auto-correct and hint locales, and gives the
 * whole set value semantics. equals, hashCode and toString all cover the same six fields. toString
 * renders the codes through each value class's nameOf.
 */
package unnamed;

/**
 * The options a text field hands the IME (ImeOptions): the field's single-line flag, IME action and
 * keyboard type as InputOptions, plus capitalization, auto-correct and the hint locales.
 */
public final class ImeConfig extends InputOptions {
    /** ImeOptions.Default: multi-line, no capitalization, auto-correct, Text keyboard, Default action. */
    public static final ImeConfig DEFAULT = new ImeConfig(false, 0, true, 1, 1, HintLocales.EMPTY);

    public final int capitalization;
    public final boolean autoCorrect;
    public final HintLocales hintLocales;

    public ImeConfig(boolean singleLine, int capitalization, boolean autoCorrect, int keyboardType, int imeAction,
            HintLocales hintLocales) {
        // The base constructor takes imeAction before keyboardType, the reverse of this
        // constructor's order.
        super(singleLine, imeAction, keyboardType);
        this.capitalization = capitalization;
        this.autoCorrect = autoCorrect;
        this.hintLocales = hintLocales;
    }

    @Override
    public boolean equals(Object other) {
        // hintLocales is dereferenced here and in hashCode, so it must not be null.
        return other instanceof ImeConfig config && config.singleLine == singleLine
                && config.capitalization == capitalization && config.autoCorrect == autoCorrect
                && config.keyboardType == keyboardType && config.imeAction == imeAction
                && config.hintLocales.equals(hintLocales);
    }

    @Override
    public int hashCode() {
        // A 31-multiplier chain over the same six fields that equals compares, so equal configs
        // hash alike.
        int result = Boolean.hashCode(singleLine);
        result = result * 31 + capitalization;
        result = result * 31 + Boolean.hashCode(autoCorrect);
        result = result * 31 + keyboardType;
        result = result * 31 + imeAction;
        return result * 31 + hintLocales.hashCode();
    }

    @Override
    public String toString() {
        return "ImeOptions(singleLine=" + singleLine + ", capitalization=" + CapitalizationValue.nameOf(capitalization)
                + ", autoCorrect=" + autoCorrect + ", keyboardType=" + KeyboardTypeValue.nameOf(keyboardType)
                + ", imeAction=" + ImeActionValue.nameOf(imeAction) + ", hintLocales=" + hintLocales + ')';
    }
}
