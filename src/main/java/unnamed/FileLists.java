/*
 * This static-only bridge passes the files screen's list call straight to
 * EnvironmentUtils.fileManagerList. It only casts the navigator and the change callback to the
 * types that method takes.
 */
package unnamed;

import java.io.File;
import java.util.List;

/** The files screen's list under the name the screen calls: fileManagerList. */
public final class FileLists {
    private FileLists() {
    }

    public static void fileList(ScreenNavigator navigator, List<?> entries, File directory, boolean useFileUri, ModifierBase modifier,
            kotlin.jvm.functions.Function0<?> onChanged, UiComposer composer, int changed) {
        // If the navigator is not a NavHostControllerRef, or onChanged is not an Action0, the cast
        // throws ClassCastException before the list is built.
        EnvironmentUtils.fileManagerList((NavHostControllerRef) navigator, entries, directory, useFileUri, modifier, (Action0) onChanged,
                composer, changed);
    }
}
