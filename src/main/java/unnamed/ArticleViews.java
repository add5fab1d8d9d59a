/*
 * Composes one filter-list row inside a restart group. When the group may be skipped it keeps the
 * previous output, and it registers a DispatchingComposable that re-runs the row with the same
 * arguments.
 */
package unnamed;

/** The row of one filter list in the filter-list screens: its name and source; clicking runs action. */
public final class ArticleViews {
    private ArticleViews() {
    }

    public static void articleRow(ArticleEntry entry, FilterListStore store, Action action, UiComposer c, int changed) {
        Composer composer = (Composer) c;
        composer.startRestartGroup(-1845226577);
        // Bit 0 of changed decides, through shouldExecute, whether the row is rebuilt or skipped.
        if (composer.shouldExecute(changed & 1, true)) {
            // The entry must be a FilterItem; any other ArticleEntry fails this cast.
            FilterItem item = (FilterItem) entry;
            SettingRows.row(composer, -1845226576, item.name, item.sourceUrl, false, action, null);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new DispatchingComposable(entry, store, action, changed, (byte) 17));
        }
    }
}
