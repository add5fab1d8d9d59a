/*
 * Delivers one NFC result on the WebView's thread. It first asks ImmersiveController whether view
 * and scanId still name the current scan, and only then posts the payload's JSON text to the page.
 */
package unnamed;

import android.net.Uri;
import android.webkit.WebMessage;
import android.webkit.WebView;

import org.json.JSONObject;

/**
 * Hands one NFC result to the page on the WebView's thread: kind 0 a write response (it carries
 * "requestId"), kind 1 a reading (it carries "serialNumber"). It is posted as a message to the
 * main frame, and only while the view is still the attached one for the same scan.
 */
public final class ResponseDispatch implements Runnable {
    public final WebView view;
    public final long scanId;
    public final JSONObject payload;
    public final byte kind;

    public ResponseDispatch(WebView view, long scanId, JSONObject payload, byte kind) {
        this.view = view;
        this.scanId = scanId;
        this.payload = payload;
        this.kind = kind;
    }

    @Override
    public void run() {
        // A result from an earlier scan, or one for a view that has since been replaced, is
        // dropped without notice.
        if (!ImmersiveController.isActiveFor(view, scanId)) {
            return;
        }
        // The target origin "*" lets the message reach the main frame whatever page is loaded
        // there.
        view.postWebMessage(new WebMessage(payload.toString()), Uri.parse("*"));
    }
}
