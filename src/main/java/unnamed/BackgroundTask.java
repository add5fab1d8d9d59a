/*
 * Runnable that packs one of four jobs into an opcode and five untyped argument slots; run casts
 * the slots back according to the opcode. Opcode 0 measures text intrinsics inside a nested
 * mutable snapshot and then applies that snapshot. Opcodes 1 and 2 forward web view callbacks only
 * when a tagged-view check passes. Any other opcode opens a client connection.
 */
package unnamed;

import android.os.Trace;

import unnamed.Snapshots.StateSnapshot;

import java.io.Serializable;

public final class BackgroundTask implements Runnable {
    public final byte opcode;
    public final Object arg0;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public final Object arg4;

    public BackgroundTask(Object arg0, Serializable arg1, Object arg2, Object arg3, Object arg4, byte opcode) {
        this.opcode = opcode;
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.arg4 = arg4;
    }

    /**
     * The String parameter comes first but is stored in arg2, so parameter order differs from
     * field order; run reads by field, not by position.
     */
    public BackgroundTask(String arg2, WebViewConfig arg0, Object arg1, Object arg3, Object arg4, byte opcode) {
        this.opcode = opcode;
        this.arg2 = arg2;
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.arg3 = arg3;
        this.arg4 = arg4;
    }

    @Override
    public final void run() {
        switch (this.opcode) {
            case 0:
                Handler2 style = (Handler2) arg0;
                ResourceResolver resourceResolver = (ResourceResolver) arg1;
                String string = (String) arg2;
                CallbackRequest density = (CallbackRequest) arg3;
                FontSource font = (FontSource) arg4;
                Trace.beginSection("BackgroundTextMeasurement");
                try {
                    // Only a mutable current snapshot can open a writable nested one; a read-only
                    // snapshot, or a failed nesting, ends in IllegalStateException.
                    StateSnapshot snapshot = Snapshots.currentSnapshot();
                    MutableStateSnapshot writer = snapshot instanceof MutableStateSnapshot
                            ? (MutableStateSnapshot) snapshot
                            : null;
                    if (writer == null || (writer = writer.takeNestedMutableSnapshot(null, null)) == null) {
                        throw new IllegalStateException("Cannot create a mutable snapshot of an read-only snapshot");
                    }
                    try {
                        // The value returned by enter is handed to restoreCurrent in the finally
                        // block, so the current snapshot is reset even when measurement throws.
                        StateSnapshot mainSnapshot = writer.enter();
                        try {
                            Handler2 textStyle = ActivityUtils.resolveDefaults(style, resourceResolver);
                            TextMeasureInput layout = new TextMeasureInput(string, textStyle, IndexHolder.EMPTY, IndexHolder.EMPTY, font, density);
                            // The layout object itself is discarded; only the intrinsics
                            // computation is run.
                            layout.intrinsics.compute();
                        } finally {
                            StateSnapshot.restoreCurrent(mainSnapshot);
                        }
                    } catch (Throwable localThread) {
                        writer.dispose();
                        throw localThread;
                    }
                    // Apply the nested snapshot's changes and check the apply result before
                    // disposing it.
                    writer.apply().check();
                    writer.dispose();
                } finally {
                    Trace.endSection();
                }
                return;
            case 1:
                String stringId = (String) arg2;
                WebViewConfig style1 = (WebViewConfig) arg0;
                Listener2 string1 = (Listener2) arg1;
                TagHolder listener = (TagHolder) arg3;
                ContentBlockingWebView webView = (ContentBlockingWebView) arg4;
                // The auth request goes to onHttpAuthRequest only when the tagged view still
                // matches; otherwise the request is cancelled.
                if (Helpers.hasTaggedView(listener, webView, stringId)) {
                    style1.onHttpAuthRequest.invoke(string1);
                } else {
                    string1.cancel();
                }
                return;
            case 2:
                String stringId2 = (String) arg2;
                WebViewConfig style2 = (WebViewConfig) arg0;
                ContentBlockingWebView string2 = (ContentBlockingWebView) arg1;
                String url = (String) arg3;
                TagHolder listener2 = (TagHolder) arg4;
                // Unlike opcode 1, a failed check here simply drops the PDF request with no
                // further action.
                if (Helpers.hasTaggedView(listener2, string2, stringId2)) {
                    style2.onPdfUrlRequested.invoke(string2, url);
                }
                return;
            default:
                ClientData imp = (ClientData) arg0;
                ConnectRequest onSlot = (ConnectRequest) arg1;
                ConnectHandler rotatedRect = (ConnectHandler) arg2;
                ConnectOptions index = (ConnectOptions) arg3;
                ClientEventLoop sAParam = (ClientEventLoop) arg4;
                ClientConnector.connect(imp, 2, onSlot, rotatedRect, index, sAParam);
        }
    }
}
