/*
 * Lets the inherited RefreshLayout intercept a touch only while the layout is enabled, a single
 * pointer is down, the WebView is scrolled to its top, and the gesture began in the top quarter.
 * webView must be assigned before touches arrive.
 */
package unnamed;

import android.content.Context;
import android.view.MotionEvent;
import android.webkit.WebView;

public class WebViewSwipeLayout extends RefreshLayout {
    public float touchStartY = 0.0f;
    public WebView webView;

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent event) {
        event.getClass();

        if (this.isEnabled()) {
            if (event.getPointerCount() > 1) {
                return false;
            }

            // Only ACTION_DOWN records the start, so later moves are judged by where the gesture
            // began.
            if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                this.touchStartY = event.getY();
            }

            WebView webView = this.webView;
            if (webView == null) {
                Equality.throwUninitialized("webview");
                throw null;
            }

            // The height uses integer division: at 802 pixels the limit is 200, so a start at y
            // 200 passes and 201 does not.
            if ((webView.getScrollY() == 0) && !(this.touchStartY > (float) (this.getHeight() / 0x4))) {
                return super.onInterceptTouchEvent(event);
            } else {
                return false;
            }

        } else {
            return false;
        }
    }

    public WebViewSwipeLayout(Context context) {
        super(context);
    }
}
