/*
 * Recreates BrowserScaffold's call when the composer restarts its group. The constructor captures
 * every argument of the original call plus its changed flags, and invoke passes them back
 * unchanged together with the composer it is given.
 */
package unnamed;

import android.webkit.WebView;

/** BrowserScaffold's restart block, called with the composer and the changed flags. */
public final class BrowserScaffoldRestart implements Function2 {
    private final AppNavController navController;
    private final Action0 onClearHighlights;
    private final Action0 onHistoryVisited;
    private final Action0 onHistoryBookmarked;
    private final Action0 onHistoryFiles;
    private final Action0 onViewMultiWindows;
    private final WebView webView;
    private final CallbackConsumer onNavigate;
    private final int changed;

    public BrowserScaffoldRestart(AppNavController navController, Action0 onClearHighlights, Action0 onHistoryVisited,
            Action0 onHistoryBookmarked, Action0 onHistoryFiles, Action0 onViewMultiWindows, WebView webView,
            CallbackConsumer onNavigate, int changed) {
        this.navController = navController;
        this.onClearHighlights = onClearHighlights;
        this.onHistoryVisited = onHistoryVisited;
        this.onHistoryBookmarked = onHistoryBookmarked;
        this.onHistoryFiles = onHistoryFiles;
        this.onViewMultiWindows = onViewMultiWindows;
        this.webView = webView;
        this.onNavigate = onNavigate;
        this.changed = changed;
    }

    /**
     * The flags argument is not used. Bit 0 is ORed into the captured flags before
     * updateChangedFlags, which is how Compose marks a restarted call as forced. The composer is
     * cast to UiComposer, so any other composer type throws ClassCastException.
     */
    @Override
    public Object invoke(Object composer, Object flags) {
        UiHelpers.BrowserScaffold(navController, onClearHighlights, onHistoryVisited, onHistoryBookmarked, onHistoryFiles,
                onViewMultiWindows, webView, onNavigate, (UiComposer) composer, Bits.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
