/*
 * Does two unrelated things. get finds the saved-state owner tag through ViewTreeLifecycleOwner's
 * ancestor walk and casts it. show composes a file picker: when visible, it lists the plain files
 * in the context's files folder, sorted by name, into FileItems carrying an encoded file URL, and
 * shows one clickable row for each. Clicking a row passes its item to onSelect.
 */
package unnamed;

import android.view.View;

/**
 * Stand-in for AndroidX ViewTreeSavedStateRegistryOwner: the saved-state owner set as a tag on a
 * view or the nearest of its ancestors.
 */
public class ViewTreeSavedStateRegistryOwner {
    public static SavedStateOwner get(View view) {
        return (SavedStateOwner) ViewTreeLifecycleOwner.findInTree(view, R.id.view_tree_saved_state_registry_owner);
    }

    /**
     * The local-file picker: while visible, a dialog node with one clickable row per file in the
     * kiosk's files directory; clicking one hands its FileItem (value: the file:// URL) to onSelect.
     */
    public static void show(boolean visible, Action onDismiss, CallbackConsumer onSelect, Composer composer, int changed) {
        composer.startReplaceGroup(1045829917);
        if (visible) {
            android.content.Context context = (android.content.Context) composer.consume(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.LocalContext);
            // Folders are filtered out. listFiles returns null when the folder cannot be read,
            // which leaves the list empty. The folder is read again on each composition while
            // visible.
            java.io.File[] files = context.getFilesDir().listFiles(java.io.File::isFile);
            java.util.List<FileItem> items = new java.util.ArrayList<>();
            if (files != null) {
                java.util.Arrays.sort(files, java.util.Comparator.comparing(java.io.File::getName));
                for (java.io.File file : files) {
                    String url = "file://" + android.net.Uri.encode(file.getAbsolutePath(), "/");
                    items.add(new FileItem(file.getName(), file.getName(), null, 0, url));
                }
            }
            SettingRowLayout.container(composer, 1045829918, ModifierRoot.INSTANCE, () -> {
                for (FileItem item : items) {
                    ModifierBase row = androidx.compose.foundation.a.e(ModifierRoot.INSTANCE, true, null, new Action() {
                        @Override
                        public Object invoke() {
                            onSelect.invoke(item);
                            return Unit.INSTANCE;
                        }
                    }, 0);
                    SettingRowLayout.container(composer, 1045829919, row, () -> SettingRowLayout.text(item.title, composer));
                }
            });
        }
        composer.endGroup(false);
    }
}
