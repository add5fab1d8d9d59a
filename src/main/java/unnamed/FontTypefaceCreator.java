package unnamed;

import android.webkit.CookieManager;
import android.webkit.WebStorage;
import android.webkit.WebView;
import android.webkit.WebViewDatabase;

import java.util.Collections;

import kotlin.coroutines.SafeContinuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/** Clearing what the kiosk's web view has stored (its frame is CookieClearContinuation). */
public final class FontTypefaceCreator {
    private FontTypefaceCreator() {
    }

    /**
     * Suspends until the web view's browsing data is cleared: cache, form data, history (the
     * web view's and the kiosk's own list in config), web storage, saved HTTP auth, then every
     * cookie. Returns whether cookies were removed. A resumed frame passes null for the arguments.
     */
    public static Object clearBrowserData(WebView webView, SystemSettingsStore config, Object unused, Continuation continuation) {
        CookieClearContinuation frame;
        if (continuation instanceof CookieClearContinuation c && (c.stateBits & Integer.MIN_VALUE) != 0) {
            frame = c;
            frame.stateBits -= Integer.MIN_VALUE;
        } else {
            frame = new CookieClearContinuation(continuation);
        }
        Object result = frame.result;
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (frame.stateBits) {
            case 0: {
                ResultUtil.throwOnFailure(result);
                webView.clearCache(true);
                webView.clearFormData();
                webView.clearHistory();
                WebStorage.getInstance().deleteAllData();
                WebViewDatabase.getInstance(webView.getContext()).clearHttpAuthUsernamePassword();
                if (config != null) {
                    config.setEntries(Collections.emptyList());
                }
                frame.webView = webView;
                frame.config = config;
                frame.cookieManager = CookieManager.getInstance();
                frame.stateBits = 1;
                SafeContinuation<Object> removal = new SafeContinuation<>(frame.intercepted());
                frame.cookieManager.removeAllCookies(removed -> removal.resumeWith(removed));
                result = removal.getOrThrow();
                if (result == suspended) {
                    return suspended;
                }
                break;
            }
            case 1:
                ResultUtil.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        frame.cookieManager.flush();
        return result;
    }
}
