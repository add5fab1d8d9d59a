/*
 * Keeps the settings row gap as one constant with one helper that emits a spacer from it, so every
 * gap drawn through spacer changes when ROW_GAP changes.
 */
package unnamed;

/**
 * The gap a settings screen leaves between its pieces: a Spacer 8 dp high, the spacing the
 * settings lists put between their rows (MQTT topics: SpacedArrangement(8)). The screens call it
 * under the short names their files give the no-argument layout pieces that stand between rows
 * and dividers; no string or key in the tree names any other content for those places.
 */
final class SettingsGap {
    /**
     * This value is in dp, and every call to spacer below reads it.
     */
    static final float ROW_GAP = 8.0f;

    private SettingsGap() {
    }

    static void spacer(ComposeContext composer) {
        ButtonUi.spacer(composer, androidx.compose.foundation.layout.b.g(ModifierRoot.INSTANCE, ROW_GAP));
    }
}
