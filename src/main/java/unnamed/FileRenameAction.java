/*
 * Renames a file to the text held in name, inside the file's own folder, and shows busy while it
 * tries. An empty name, a name containing a slash, or a name already taken is refused without
 * calling renameTo. A rename that succeeds runs done; a refusal or a failed rename shows the
 * rename-failed toast.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;

import java.io.File;

/**
 * The file info card's save (SwitchTask2 built with the card's captures): the file is renamed to
 * the name typed, in its folder, while the card shows busy; done runs after a rename, a failure
 * shows a toast.
 */
public final class FileRenameAction implements Action {
    private final MutableStateAlias busy;
    private final Context context;
    private final Action done;
    private final File file;
    private final MutableStateAlias name;

    public FileRenameAction(MutableStateAlias busy, Context context, Action done, File file, MutableStateAlias name) {
        this.busy = busy;
        this.context = context;
        this.done = done;
        this.file = file;
        this.name = name;
    }

    @Override
    public Object invoke() {
        String newName = (String) name.getValue();
        // busy is raised before the attempt and cleared in finally, so it drops even if building
        // the target or renameTo throws. In that case the exception propagates, and neither done
        // nor the toast runs.
        busy.setValue(Boolean.TRUE);
        boolean renamed;
        try {
            // For a bare relative name getParentFile() returns null, and new File(null, name) then
            // resolves against the working directory.
            File target = new File(file.getParentFile(), newName);
            // The && checks short-circuit. For example, "notes/a.txt" stops at the slash check and
            // renameTo is never called. Because an existing target is refused, a rename never
            // overwrites another file.
            renamed = !newName.isEmpty() && newName.indexOf('/') < 0 && !target.exists() && file.renameTo(target);
        } finally {
            busy.setValue(Boolean.FALSE);
        }
        if (renamed) {
            done.invoke();
        } else {
            ToastHelper.show(context, context.getString(R.string.rename_failed), new Handler(context.getMainLooper()));
        }
        return Unit.INSTANCE;
    }
}
