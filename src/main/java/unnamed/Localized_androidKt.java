/*
 * Opens a replace group under key on group, reads the string through composer, then closes that
 * group, so the read sits in a group of its own.
 */
package unnamed;

/** stringResource(id) as the compiled code inlines it: read inside a replace group of its own. */
public final class Localized_androidKt {
    private Localized_androidKt() {
    }

    public static String stringResource(Composer group, int key, int id, Composer composer, boolean unused) {
        group.startReplaceGroup(key);
        String text = ComposeUtils2.stringResource(id, composer);
        group.end(false);
        return text;
    }
}
