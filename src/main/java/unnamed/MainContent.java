/*
 * Each composition runs the navigation host first, then the optional pieces, each inside a replace
 * group with its own key. Because of those keys, a piece that appears or disappears does not
 * disturb the groups after it. The file-transfer screen gets one remembered Taken for all three of
 * its callbacks. When a callback clears pendingUri, the next composition takes the empty branch
 * and the screen is dropped.
 */
package unnamed;

import java.io.File;

import uk.belvetix.webviewkiosk.MainActivity;

/**
 * The content inside the app theme at the Compose root, chosen by kind. Kind 0: the navigation
 * host (the "webview" route and the settings graph) on the activity's controller, and under it the
 * content-blocking status line when there is one; while a shared or opened document waits in
 * MainActivity.pendingUri, the file-transfer screen saves it into the data directory, then lets it go.
 */
public final class MainContent implements Function2 {
    public final MainActivity activity;
    public final File dataDirectory;
    public final boolean active;
    public final boolean foreground;
    public final MutableState suppressed;
    public final String message;
    public final byte kind;

    public MainContent(MainActivity activity, File dataDirectory, boolean active, boolean foreground, MutableState suppressed,
            String message, byte kind) {
        this.activity = activity;
        this.dataDirectory = dataDirectory;
        this.active = active;
        this.foreground = foreground;
        this.suppressed = suppressed;
        this.message = message;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        // Only kind 0 is built, and any other kind throws with the kind in the message.
        if (kind != 0) {
            throw new IllegalStateException("MainContent kind " + kind);
        }
        Composer composer = (Composer) p1;
        int changed = (Integer) p2;
        // The second argument is false only when changed & 3 equals 2, for example with changed 2
        // or 6; the composer then decides between running the body and skipToGroupEnd.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            NavController navController = activity.navController;
            if (navController == null) {
                // A null navController goes to throwUninitialized, and the throw null after it
                // ends the method if that call returns.
                Util.throwUninitialized("navController");
                throw null;
            }
            UiHelpers.SettingsRoot(navController, composer, 0);
            if (message != null) {
                composer.startReplaceGroup(-1098731001);
                TextComposables.Label(message, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                composer.end(false);
            } else {
                // This empty group with a different key keeps the group structure matched whether
                // or not a message is present.
                composer.startReplaceGroup(-1098731002);
                composer.end(false);
            }
            android.net.Uri shared = (android.net.Uri) activity.pendingUri.getValue();
            if (shared != null) {
                composer.startReplaceGroup(-1098731003);
                // The remembered value persists across recompositions at this position, and the
                // empty sentinel means nothing is stored yet, so a Taken is made and stored only
                // once.
                Object done = composer.rememberedValue();
                if (done == ComposerDefaults.empty) {
                    done = new Taken();
                    composer.updateRememberedValue(done);
                }
                ComposeScreens.fileTransferProgressScreen(activity, shared, dataDirectory, (Taken) done, (Taken) done, (Taken) done,
                        composer, 0);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1098731004);
                composer.end(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /** The transfer's ends (saved or failed) let the document go; its progress needs nothing more. */
    final class Taken implements CallbackConsumer, Action {
        @Override
        public Object invoke(Object value) {
            // Only a File result clears pendingUri; any other value leaves the document pending,
            // so the screen stays.
            if (value instanceof File) {
                activity.pendingUri.setValue(null);
            }
            return Unit.INSTANCE;
        }

        @Override
        public Object invoke() {
            // The no-argument callback clears pendingUri unconditionally.
            activity.pendingUri.setValue(null);
            return Unit.INSTANCE;
        }
    }
}
