package unnamed;

import java.io.File;
import java.util.List;

/**
 * The files screen's list: one row per entry of the files folder with its name and size; hidden
 * entries (a leading dot) only when showAll. onChanged reads the folder again after a change.
 */
public final class FileLists {
    private FileLists() {
    }

    public static void fileList(ScreenNavigator navigator, List<?> entries, File directory, boolean showAll, oe2 modifier,
            kotlin.jvm.functions.Function0<?> onChanged, UiComposer uiComposer, int changed) {
        Composer composer = (Composer) uiComposer;
        composer.startReplaceGroup(-1208150231);
        SettingRowLayout.container(composer, -1208150232, modifier, () -> {
            for (Object item : entries) {
                File file = (File) item;
                if (!showAll && file.getName().startsWith(".")) {
                    continue;
                }
                composer.startReplaceGroup(file.getName().hashCode());
                SettingRowLayout.container(composer, -1208150233, null, () -> {
                    SettingRowLayout.text(file.getName(), composer);
                    SettingRowLayout.text(file.isDirectory() ? "/" : android.text.format.Formatter.formatShortFileSize(
                            (android.content.Context) composer.consume(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.LocalContext),
                            file.length()), composer);
                });
                composer.endGroup(false);
            }
        });
        composer.endGroup(false);
    }
}
