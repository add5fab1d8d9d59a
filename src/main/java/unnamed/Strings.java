/*
 * Static helpers for message text: one reads a string resource through ComposeUtils2, the other
 * starts a StringBuilder with five parts for the caller to extend and then turn into a String.
 */
package unnamed;

/** String helpers the compiled Kotlin string templates call. */
public final class Strings {
    private Strings() {
    }

    /** stringResource(id) (see ComposeUtils2). */
    public static String stringResource(int id, Composer composer) {
        return ComposeUtils2.stringResource(id, composer);
    }

    /** A builder holding the parts in order, for the template to go on appending. */
    public static StringBuilder concat(String a, String b, String c, String d, String e) {
        return new StringBuilder(a).append(b).append(c).append(d).append(e);
    }
}
