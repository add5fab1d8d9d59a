package unnamed;

/** A text field's keyboard options, packed as flags (KeyboardOptions; kind 19 is the settings fields' default). */
public final class KeyboardConfig {
    public final int flags;

    public KeyboardConfig(int flags) {
        this.flags = flags;
    }
}
