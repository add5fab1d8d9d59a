/*
 * A WebView subclass that adds nothing beyond the single-context constructor; all of its behaviour
 * is WebView's own.
 */
package unnamed;

import android.content.Context;
import android.webkit.WebView;

/**
 * The child WebView the web view dialog shows: a page window the kiosk page opened, kept apart
 * from the kiosk WebView. The dialog remembers one per context and destroys it when it leaves the
 * composition (DisposableEffectBody kind 13).
 */
public class DialogChildWebView extends WebView {
    public DialogChildWebView(Context context) {
        super(context);
    }
}
