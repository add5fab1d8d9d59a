/*
 * Runs one of two actions, chosen by which constructor built the object. The first starts the link
 * sheet's download and then dismisses the sheet. The second holds a FileRenameAction, and invoke
 * delegates everything to it.
 */
package unnamed;

import android.content.Context;
import android.webkit.WebView;

/**
 * The link sheet's Download: hands the link to the system's download manager with the page's
 * cookies and user agent (see StringChecks.startDownload), then closes the sheet.
 */
public final class SwitchTask2 implements Action {
    private final TaskScope scope;
    private final String link;
    private final Context context;
    private final WebView view;
    private final DownloadHelper notifier;
    private final Action dismiss;

    public SwitchTask2(TaskScope scope, String link, Context context, WebView view, DownloadHelper notifier, Action dismiss) {
        this.scope = scope;
        this.link = link;
        this.context = context;
        this.view = view;
        this.notifier = notifier;
        this.dismiss = dismiss;
    }

    /** Set when built as the file info card's save; then invoke renames the file instead. */
    private Action rename;

    /** The file info card's save (see FileRenameAction). */
    public SwitchTask2(CoroutineScopeAlias scope, MutableStateAlias busy, Context context, Action done, java.io.File file, MutableStateAlias name) {
        // The download fields stay null on this path, and the rename set just below keeps invoke
        // from ever reading them.
        this((TaskScope) null, null, context, null, null, done);
        // rename is assigned after the chained constructor, so an object built by the download
        // constructor leaves it null.
        this.rename = new FileRenameAction(busy, context, done, file, name);
    }

    @Override
    public Object invoke() {
        if (rename != null) {
            return rename.invoke();
        }
        // Only a ContentBlockingWebView is passed on as the page; any other WebView yields null.
        ContentBlockingWebView page = view instanceof ContentBlockingWebView blocking ? blocking : null;
        // The user agent is read from the view's current settings at the moment of the click.
        StringChecks.startDownload(context, page, link, view.getSettings().getUserAgentString(), null, null, notifier);
        // The sheet is dismissed only after startDownload returns, so an exception from it leaves
        // the sheet open.
        dismiss.invoke();
        return Unit.INSTANCE;
    }
}
