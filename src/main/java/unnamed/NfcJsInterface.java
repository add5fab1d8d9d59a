/*
 * Exposes scan, write and stop to page JavaScript, each changing ImmersiveController's static
 * bridge state under its monitor. Every attach increments scanId, so the id scan returns names one
 * session, and anything tagged with an older id can be told apart. write keeps the current session
 * when this view is already active for it and otherwise attaches first; either way it replaces
 * whatever write was pending.
 */
package unnamed;

import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import java.lang.ref.WeakReference;

/**
 * The page's side of the Web NFC bridge (NfcBridgeManager's state in ImmersiveController), added
 * to the kiosk WebView as "WebviewKioskNfc" when js_scripts.enable_web_nfc is on. scan() starts a
 * scan for this view, write() leaves a write for the next tag, stop() ends the scan. Each tag is
 * answered by WebBridgeTask kind 5 with a message to the page's main frame (ResponseDispatch): a
 * reading carries "serialNumber" and "records", a write response "requestId" and "ok".
 */
public final class NfcJsInterface {
    final WebView view;

    public NfcJsInterface(WebView view) {
        this.view = view;
    }

    /** Makes this view the attached one under a new scan id, dropping an earlier pending write. */
    private void attach() {
        ImmersiveController.webViewRef = new WeakReference<>(view);
        ImmersiveController.scanId++;
        ImmersiveController.pending = null;
    }

    /** Starts a new scan: results of an earlier scan no longer reach the page. Returns its id. */
    @JavascriptInterface
    public long scan() {
        synchronized (ImmersiveController.monitor) {
            attach();
            ImmersiveController.scanActive = true;
            // Read inside the same lock, so the id returned is the one this attach made, even if
            // another view attaches right after.
            return ImmersiveController.scanId;
        }
    }

    /** The next tag gets message (see ImmersiveController.writeTag); the answer names requestId. */
    @JavascriptInterface
    public void write(String requestId, String message) {
        synchronized (ImmersiveController.monitor) {
            if (!ImmersiveController.isActiveFor(view, ImmersiveController.scanId)) {
                attach();
            }
            ImmersiveController.pending = new PendingWrite(ImmersiveController.scanId, null, message, requestId);
        }
    }

    @JavascriptInterface
    public void stop() {
        synchronized (ImmersiveController.monitor) {
            // Only clears scanActive; the attached view, scanId and any pending write stay.
            ImmersiveController.scanActive = false;
        }
    }
}
