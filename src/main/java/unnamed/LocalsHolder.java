/*
 * Holds one static alias of the platform's clipboard local, so reading transformer is the same as
 * reading LocalClipboard.
 */
package unnamed;

/** The composition locals this name stands for: transformer is LocalClipboard. */
public final class LocalsHolder {
    public static final CompositionLocalKey transformer = androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.LocalClipboard;

    private LocalsHolder() {
    }
}
