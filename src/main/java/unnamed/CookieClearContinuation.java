/*
 * Continuation frame for FontTypefaceCreator.clearBrowserData that keeps its locals across
 * suspensions: the web view, settings, cookie iterator, cookie manager and last result.
 */
package unnamed;

import android.webkit.CookieManager;
import android.webkit.WebView;

import java.util.Iterator;

public final class CookieClearContinuation extends ResultHolder {
	public WebView webView;
	public SystemSettingsStore config;
	public Iterator cookieIterator;
	public CookieManager cookieManager;
	public Object result; 
	public int stateBits;

	public CookieClearContinuation(Continuation completion) {
		super(completion);
	}

	@Override 
	public final Object runSuspend(Object obj) {
		result = obj;
		// marks the call as a resumption
		stateBits |= 0x80000000;
		// Re-enters clearBrowserData with null regular arguments and this frame, whose fields
		// carry the saved state.
		return FontTypefaceCreator.clearBrowserData(null, null, null, this);
	}
}
