/*
 * fileEntry wraps a text row and a Delete text button in one replace group. The row shows the
 * label with the file's name and calls onOpen, and the button calls onDelete.
 */
package unnamed;

import java.io.File;

/** A local file's row under its Kotlin file name: its label opens it, a Delete button removes it. */
public final class FileContentKt {
    private FileContentKt() {
    }

    public static void fileEntry(File file, String label, Action onOpen, Action onDelete, ComposeContext context, int changed) {
        Composer composer = (Composer) context;
        composer.startReplaceGroup(1832607741);
        UiHelpers.textRow(label, file.getName(), onOpen, composer, 0);
        ButtonUi.TextButton(onDelete, null, true, null, null, new ComposableLambda(1832607742,
                SettingRows.slot2((c) -> SettingRowLayout.text(ComposeUtils2.stringResource(R.string.delete, c), c)), false),
                composer, 0, 0);
        // Closes the replace group opened at the start; the two must stay paired.
        composer.endGroup(false);
    }
}
