package unnamed;

import java.io.File;
import java.util.List;

/**
 * The files screen's list: one first-commit FileItemContent row per entry of the files folder, in
 * a LazyColumn. The row's menu and its requests (selected file, delete, rename, share) live in
 * states remembered here; useFileUri picks which URI the rows copy. A rename asked for opens the
 * rename dialog. onChanged reads the folder again.
 */
public final class FileLists {
    private FileLists() {
    }

    public static void fileList(ScreenNavigator navigator, List<?> entries, File directory, boolean useFileUri, oe2 modifier,
            kotlin.jvm.functions.Function0<?> onChanged, UiComposer uiComposer, int changed) {
        Composer composer = (Composer) uiComposer;
        composer.startReplaceGroup(-1208150231);
        android.content.Context context = (android.content.Context) composer.consume(
                androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.LocalContext);
        m80 clipboard = (m80) composer.consume(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.LocalClipboard);
        CommandScope scope = ResultCache.rememberCoroutineScope(composer);
        Object history = composer.rememberedValue();
        if (history == Empty.DEFAULT) {
            history = new HistoryController(context);
            composer.updateRememberedValue(history);
        }
        MutableState selectedFile = SettingRows.rememberValue(composer, null);
        MutableState deleteRequest = SettingRows.rememberValue(composer, null);
        MutableState renameRequest = SettingRows.rememberValue(composer, null);
        MutableState shareRequest = SettingRows.rememberValue(composer, null);
        MutableState selectionEnabled = SettingRows.rememberFlag(composer);
        MutableState refreshTrigger = SettingRows.rememberValue(composer, 0);
        MutableState filterState = SettingRows.rememberValue(composer, "");
        MutableState sortState = SettingRows.rememberValue(composer, null);
        FileItemContent row = new FileItemContent(entries, useFileUri, context, scope, selectedFile, deleteRequest, renameRequest,
                shareRequest, selectionEnabled, (HistoryController) history, (rt2) navigator, clipboard, refreshTrigger, filterState,
                sortState);
        kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object> item = row::m;
        kotlin.jvm.functions.Function1<Object, Object> content = builder -> {
            ((LazyListBuilder) builder).items(entries.size(), null, null, new ComposableLambda(-1208150233, item, true));
            return Unit.INSTANCE;
        };
        LazyListKt.lazyColumn(0, 0, null, null, null, (ComposeContext) composer, null, content, null, modifier, null, false);
        // The rename dialog, while a row's menu asked for a rename: its field is labelled with the
        // file's name; saving is RegistrationTask's rename stage (the menu closes, the request clears).
        File renaming = (File) renameRequest.getValue();
        if (renaming != null) {
            composer.startReplaceGroup(-1208150234);
            MutableState newName = SettingRows.rememberValue(composer, "");
            Action close = SettingRows.action(() -> renameRequest.setValue(null));
            Action save = SettingRows.action(() -> new RegistrationTask(renameRequest, directory, onChanged, context, newName,
                    selectionEnabled, selectedFile).invoke());
            SettingRows.dialog(composer, null, close, () -> TextFieldUi.TextField((String) newName.getValue(),
                    SettingRows.consumer(newName::setValue), null, true, false, renaming.getName(), false, composer), save);
            composer.endGroup(false);
        } else {
            composer.startReplaceGroup(-1208150235);
            composer.endGroup(false);
        }
        composer.endGroup(false);
    }
}
