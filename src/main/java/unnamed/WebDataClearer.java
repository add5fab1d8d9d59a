/*
 * Clears one kind of WebView data chosen by kind: 0 clears the cache, 1 clears form data, and any
 * other value clears SSL preferences. Each branch then picks a matching string resource and a
 * Handler on the context's main looper. Both are passed with the context to CommonOps.postToast,
 * and the method returns UnitResult.INSTANCE.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.webkit.WebView;

public final class WebDataClearer implements Action {
   public final byte kind;
   public final WebView webView;
   public final Context context;

   public WebDataClearer(WebView webView, Context context, byte kind) {
      this.kind = kind;
      this.webView = webView;
      this.context = context;
   }

   @Override
   public final Object run() {
      byte kind = this.kind;
      UnitResult unit = UnitResult.INSTANCE;
      Context context = this.context;
      WebView webView = this.webView;
      String message;
      Handler handler;
      switch (kind) {
         case 0: {
            // Passing true also removes the disk cache files, not just the in-memory cache.
            webView.clearCache(true);
            message = context.getString(2131624538);
            message.getClass();
            handler = new Handler(context.getMainLooper());
            break;
         }
         case 1: {
            webView.clearFormData();
            message = context.getString(2131624540);
            message.getClass();
            handler = new Handler(context.getMainLooper());
            break;
         }
         default: {
            webView.clearSslPreferences();
            message = context.getString(2131624543);
            message.getClass();
            handler = new Handler(context.getMainLooper());
            break;
         }
      }
      CommonOps.postToast(context, message, handler);
      return unit;
   }
}
