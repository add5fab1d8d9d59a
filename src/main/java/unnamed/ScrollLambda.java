/*
 * Builds one ScrollButtonAction at construction and passes each invoke to it unchanged.
 */
package unnamed;

import android.webkit.WebView;

/**
 * The kiosk menu's SCROLL_TOP (kind 0) and SCROLL_BOT (kind 1) items: ScrollButtonAction's items,
 * whose scroll closes the menu.
 */
public final class ScrollLambda implements Function2 {
    private final ScrollButtonAction item;

    public ScrollLambda(WebView webView, MutableStateBox buttonVisible, MutableStateBox menuFlag, MutableStateBox menuOpen, byte kind) {
        // menuOpen is cast to MutableState here, failing at construction if it is not one.
        this.item = new ScrollButtonAction(webView, (MutableState) menuOpen, kind);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return item.invoke(composer, changed);
    }
}
