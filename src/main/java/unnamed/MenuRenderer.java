/*
 * The dropdown is always passed expanded, because an open session is what this draws. The items
 * lambda walks data.components in order and skips the ROOT entry. It wraps each button in a
 * movable group keyed by the entry's key.
 */
package unnamed;

/**
 * The open text context menu (the dropdown a TextContextMenuSession shows): one clickable item per
 * entry of data; a click runs the entry and closes the session, as dismissing does. The separators
 * between groups are the stand-in renderer's to draw.
 */
public final class MenuRenderer {
    private MenuRenderer() {
    }

    public static void render(CloseableHandle session, FilterList data, Composer composer, int changed) {
        composer.startReplaceGroup(1262514335);
        // Dismissing the dropdown closes the session without running any entry.
        Action dismiss = SettingRows.action(session::close);
        kotlin.jvm.functions.Function2<Object, Object, Object> items = (c, ch) -> {
            for (Object entry : data.components) {
                KeyAction item = (KeyAction) entry;
                if (item == KeyActions.ROOT) {
                    continue;
                }
                // Keyed by item.key so that each row keeps its own slot state when entries are
                // reordered or removed.
                composer.startMovableGroup(1262514336, item.key);
                SettingRows.textButton(composer, 1262514337, item.label, SettingRows.action(() -> {
                    // An entry without onClick still closes the session when clicked.
                    if (item.onClick != null) {
                        item.onClick.invoke();
                    }
                    session.close();
                }));
                composer.endGroup(false);
            }
            return Unit.INSTANCE;
        };
        MenuKit.dropdownMenu(true, dismiss, null, null, null, null, 0L, 0.0f, items, composer, 0, 0);
        composer.endGroup(false);
    }
}
