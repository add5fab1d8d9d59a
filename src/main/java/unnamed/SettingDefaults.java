/*
 * Holds the default button padding and builds ButtonColors from a container colour and a content
 * colour.
 */
package unnamed;

/** Material's ButtonDefaults as the settings rows use them: content padding and button colours. */
public final class SettingDefaults {
    /** ButtonDefaults.ContentPadding: 24 dp horizontally, 8 dp vertically. */
    public static final ContentPadding DefaultContentPadding = new ContentPadding(24.0F, 8.0F, 24.0F, 8.0F);

    private SettingDefaults() {
    }

    /**
     * Builds ButtonColors from the two colour values alone, and returns a new object on each call.
     */
    public static ButtonColorSet colors(long containerColor, long contentColor, UiComposer composer, int defaults) {
        return new ButtonColors(containerColor, contentColor);
    }
}
