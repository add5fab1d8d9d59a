/*
 * Four unrelated statics: an identity hash, an app restart, a settings row and a lock-free removal
 * from the shared recomposer set.
 */
package unnamed;

/** Statics under a short name: N is the composite key hash a node records (the compound key as it is). */
public final class h41 {
    private h41() {
    }

    public static int N(int compoundKeyHash) {
        return compoundKeyHash;
    }

    /** Restarts the app: its launcher activity in a fresh task. */
    public static void Z(android.content.Context context) {
        android.content.Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // With no launchable activity there is no intent, and nothing is restarted.
        if (intent == null) {
            return;
        }
        // NEW_TASK lets a non-activity context start the activity; CLEAR_TASK, which needs
        // NEW_TASK, removes the old task's activities first.
        intent.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK | android.content.Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

    /** The MQTT Connection screen's username row (see UiHelpers). */
    public static void o(int changed, ComposerBase composer) {
        UiHelpers.ConnectionUsernameSetting(changed, (UiComposer) composer);
    }

    /** Takes a recomposer's info out of the set of running recomposers (see RecomposerBase.y). */
    public static void T(Object info) {
        PersistentOrderedSet current;
        PersistentOrderedSet updated;
        do {
            current = (PersistentOrderedSet) RecomposerBase.y.getValue();
            updated = current.remove(info);
        } while (current != updated && !RecomposerBase.y.i(current, updated));
    }
}
