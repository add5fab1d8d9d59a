package unnamed;

import android.webkit.WebView;

/** The kiosk menu's SCROLL_TOP (kind 0) and SCROLL_BOT (kind 1) items: scroll the page to its top or bottom. */
public final class ScrollLambda implements Function2 {
    private final WebView webView;
    private final MutableStateBox buttonVisible;
    private final MutableStateBox menuFlag;
    private final MutableStateBox menuOpen;
    private final byte kind;

    public ScrollLambda(WebView webView, MutableStateBox buttonVisible, MutableStateBox menuFlag, MutableStateBox menuOpen, byte kind) {
        this.webView = webView;
        this.buttonVisible = buttonVisible;
        this.menuFlag = menuFlag;
        this.menuOpen = menuOpen;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        KioskMenu.item(kind == 0 ? ToolbarAction.SCROLL_TOP : ToolbarAction.SCROLL_BOT, webView != null, buttonVisible,
                new KioskMenu.Click(() -> {
                    if (kind == 0) {
                        webView.pageUp(true);
                    } else {
                        webView.pageDown(true);
                    }
                }, menuFlag, menuOpen), kind == 0 ? KioskMenu.ICON_SCROLL_TOP : KioskMenu.ICON_SCROLL_BOT, composer, changed);
        return Unit.INSTANCE;
    }
}
