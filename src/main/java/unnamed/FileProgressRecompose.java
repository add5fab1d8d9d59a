/*
 * The composer calls this restart block to redraw the file transfer progress screen. It calls
 * fileTransferProgressScreen again with the activity, URI, file, both callbacks and the action it
 * captured, so every recomposition reuses the arguments of the first call.
 */
package unnamed;

import android.net.Uri;
import java.io.File;

/** ComposeScreens.fileTransferProgressScreen's restart block, called with the composer and the changed flags. */
public final class FileProgressRecompose implements Function2 {
    private final BaseComponentActivity activity;
    private final Uri uri;
    private final File file;
    private final CallbackConsumer firstCallback;
    private final CallbackConsumer secondCallback;
    private final Action action;
    private final int changed;

    public FileProgressRecompose(BaseComponentActivity activity, Uri uri, File file, CallbackConsumer firstCallback,
            CallbackConsumer secondCallback, Action action, int changed) {
        this.activity = activity;
        this.uri = uri;
        this.file = file;
        this.firstCallback = firstCallback;
        this.secondCallback = secondCallback;
        this.action = action;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        // changed | 1 sets bit 0 before updateChangedFlags converts the flags, which marks this
        // call as a restart. For example, a captured 6 becomes 7.
        ComposeScreens.fileTransferProgressScreen(activity, uri, file, firstCallback, secondCallback, action, (Composer) composer,
                Bits.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
