/*
 * A change callback that branches on the kind given at construction. Kind 20 writes the
 * immersive-mode key and, if the key isn't restricted, updates ScreenStore.mode from the stored
 * setting. Any other kind throws IllegalStateException when invoked, not when constructed.
 */
package unnamed;

/** Change callbacks of settings rows writing their key; kind 20: appearance.immersive_mode. */
public final class SettingsLambdas implements CallbackConsumer {
    private final ConfigSource prefs;
    private final int kind;

    public SettingsLambdas(ConfigSource prefs, int kind) {
        this.prefs = prefs;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        switch (kind) {
            case 20:
                // The row offers ScreenMode choices; the key stores whether the bars are hidden.
                prefs.write("appearance.immersive_mode", value == ScreenMode.IMMERSIVE || Boolean.TRUE.equals(value));
                // When the key is restricted, ScreenStore.mode keeps its previous value even
                // though the write above already ran.
                if (!prefs.isRestricted("appearance.immersive_mode")) {
                    ScreenStore.mode = prefs.immersiveMode();
                }
                return kotlin.Unit.INSTANCE;
            default:
                throw new IllegalStateException("SettingsLambdas kind " + kind);
        }
    }
}
