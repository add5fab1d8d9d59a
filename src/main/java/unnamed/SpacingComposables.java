/*
 * Two small composables that forward to shared layout helpers: an empty sized container and one
 * seconds-valued row of the will screen.
 */
package unnamed;

/** Spacer. */
public final class SpacingComposables {
    private SpacingComposables() {
    }

    /** Spacer: an empty node that takes the modifier's size. */
    public static void spacer(UiComposer composer, Object modifier) {
        // Any modifier that is not a ModifierBase, null included, falls back to
        // ModifierRoot.INSTANCE, so the container always gets a usable modifier.
        ModifierBase base = modifier instanceof ModifierBase ? (ModifierBase) modifier : ModifierRoot.INSTANCE;
        SettingRowLayout.container((Composer) composer, 1150372405, base, () -> {
        });
    }

    /** The will message's expiry interval in seconds (a settings row of the will screen). */
    public static void willExpiryPreference(int changed, UiComposer composer) {
        // Only the EXPIRY key, a group key and the caller's changed flags are passed; secondsRow
        // builds the row itself.
        MqttWillRows.secondsRow(-1960416125, MqttWillRows.EXPIRY, changed, composer);
    }
}
