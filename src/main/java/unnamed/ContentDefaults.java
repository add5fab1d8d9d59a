/*
 * initialContent ignores its composer and flags and returns Unit, so it composes nothing until
 * replaced.
 */
package unnamed;

/** The content a dialog's window layout shows before its own is set: an empty composable. */
public final class ContentDefaults {
    private ContentDefaults() {
    }

    public static final kotlin.jvm.functions.Function2<Object, Object, Object> initialContent = (composer, changed) -> Unit.INSTANCE;
}
