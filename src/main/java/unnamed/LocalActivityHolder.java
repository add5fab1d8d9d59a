/*
 * Only re-exports the platform's activity local through one static field, and the private
 * constructor blocks instances.
 */
package unnamed;

/** The composition local holding the host activity (LocalActivity). */
public final class LocalActivityHolder {
    public static final CompositionLocalKey local = androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.LocalActivity;

    private LocalActivityHolder() {
    }
}
