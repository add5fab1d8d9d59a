/*
 * Two-argument callback taking a HistoryEntry and an Integer index. It makes the entry at that
 * index in tabs current and runs CharUtils.runScriptlet with that entry's url and the captured
 * controller, view, context and callbacks. If the run throws, it restores the earlier current
 * index only when the selection and the entry id at that index are unchanged, then rethrows.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.webkit.WebView;

// Selects a history entry by index and runs scriptlets for its URL.
public final class ScriptletRunner implements PairAction {
    public final SystemSettingsStore tabs;
    public final ConfigSource state;
    public final ContentBlockingController scope;

    public final WebView webView;
    public final Context context;
    public final int tabId;
    public final NavController config;
    public final Disposable2 callback;
    public final Activity activity;
    public final ScriptHolder script;
    public final LazyValue onSuccess;
    public final LazyValue onFailure;

    public ScriptletRunner(
            final int tabId,
            final ContentBlockingController scope,
            final Disposable2 callback,
            final NavController config,
            final ScriptHolder script,
            final LazyValue onSuccess,
            final LazyValue onFailure,
            final SystemSettingsStore tabs,
            final ConfigSource state,
            final Activity activity,
            final Context context,
            final WebView webView
    ) {
        this.tabs = tabs;
        this.state = state;
        this.scope = scope;
        this.webView = webView;
        this.context = context;
        this.tabId = tabId;
        this.config = config;
        this.callback = callback;
        this.activity = activity;
        this.script = script;
        this.onSuccess = onSuccess;
        this.onFailure = onFailure;
    }

    @Override
    public final Object invoke(final Object entryArgument, final Object indexArgument) {
        final ConfigSource state = this.state;
        final ContentBlockingController contentBlockingController = this.scope;
        final WebView webView = this.webView;
        final Context context = this.context;
        final int id = this.tabId;
        final NavController config = this.config;
        final Disposable2 callback = this.callback;
        final Activity activity = this.activity;
        final ScriptHolder medium = this.script;
        final LazyValue onSuccess = this.onSuccess;
        final LazyValue onFailure = this.onFailure;
        final HistoryEntry entry = (HistoryEntry) entryArgument;
        final int index = (Integer) indexArgument;
        // The entry argument is only null-checked; the entry actually used is looked up by index.
        entry.getClass();
        final SystemSettingsStore tabs = this.tabs;

        // An out-of-range index gives null, in which case nothing changes and Unit is returned.
        final HistoryEntry targetEntry = CollectionOps.getOrNull(index, tabs.getEntries());
        if (targetEntry != null) {
            // The old index is saved before the switch so a failed run can roll back to it.
            final int initialCurrentIndex = tabs.getCurrentIndex();
            tabs.setCurrentIndex(index);
            try {
                final String url = targetEntry.url;
                // A null url throws here, after the index switch, so it also goes through the
                // rollback path.
                url.getClass();
                CharUtils.runScriptlet(
                        state,
                        contentBlockingController,
                        tabs,
                        webView,
                        context,
                        id,
                        config,
                        callback,
                        activity,
                        medium,
                        onSuccess,
                        onFailure,
                        url
                );
            } catch (Throwable e) {
                // On failure, restore the previous index if the selection still points at the same entry.
                if (tabs.getCurrentIndex() == index) {
                    // The entry is looked up again because the list may differ after runScriptlet;
                    // rollback needs the same id still at the same position.
                    HistoryEntry currentTarget = CollectionOps.getOrNull(index, tabs.getEntries());
                    if (Equality.objectEquals(
                            currentTarget != null ? currentTarget.id : null,
                            targetEntry.id
                    )) {
                        // Example: the current index was 2 and the switch set it to 5; if the run
                        // throws and index 5 still holds the same id, the current index goes back
                        // to 2.
                        tabs.setCurrentIndex(initialCurrentIndex);
                    }
                }
                // The original Throwable is rethrown after any rollback, so callers still see the
                // failure.
                throw e;
            }
        }

        return Unit.INSTANCE;
    }
}
