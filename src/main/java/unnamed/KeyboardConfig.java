/*
 * The single constructor stores flags unchanged and never derives imeAction from them, so every
 * instance reports 1.
 */
package unnamed;

/** A text field's keyboard options, packed as flags (KeyboardOptions; kind 19 is the settings fields' default). */
public final class KeyboardConfig {
    public final int flags;
    /** The IME action these options ask for; built from flags alone it is ImeAction.Default (1). */
    public final int imeAction;

    public KeyboardConfig(int flags) {
        this.flags = flags;
        this.imeAction = 1;
    }
}
