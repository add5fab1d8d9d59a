/*
 * Holds one shared modifier, built once when the class loads from the root modifier; the class
 * cannot be instantiated.
 */
package unnamed;

/** What the web view and text dialogs share: b is their content's padding (16 dp on every side). */
public final class DialogContentPadding {
    public static final ModifierBase b = androidx.compose.foundation.layout.a.m(ModifierRoot.INSTANCE, 16.0f, 16.0f, 16.0f, 16.0f, 0);

    private DialogContentPadding() {
    }
}
