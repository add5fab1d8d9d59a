package unnamed;

import android.content.Context;
import android.webkit.WebView;

/**
 * A WebView into which content blocking adds its scripts and JavaScript interfaces
 * ("wkRequestRules"), which ScriptRemover takes out again.
 */
public class ContentWebView extends WebView {
    public ContentWebView(Context context) {
        super(context);
    }
}
