/*
 * Registers a document picker at construction. When a file is picked, onDocumentPicked reads its
 * bytes and starts the system installer with them as PKCS#12 data. Failures are logged and
 * reported through errorCallback, which posts a toast to the main thread. state returns to IDLE on
 * every picker result, including a cancelled pick.
 */
package unnamed;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.security.KeyChain;
import android.util.Log;
import android.widget.Toast;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Installs a client certificate: the user picks a PKCS#12 file, which is handed to the system's
 * KeyChain installer. Errors are shown as a toast.
 */
public final class ClientCertificateInstaller {
    public final Context context;
    public final Activity activity;
    /** The activity's result registry and lifecycle scope, as the activity hands them over. */
    public final Object registry;
    public final Object scope;
    /**
     * Reset to IDLE whenever a picker result arrives.
     */
    public CertificatePickState state = CertificatePickState.IDLE;
    /**
     * The document-picker launcher (a RegisteredLauncher taking the MIME types); registered on
     * the activity's result registry with onDocumentPicked as its result callback.
     */
    public Object launcher;
    public final CallbackConsumer errorCallback;

    public ClientCertificateInstaller(Context context, Activity activity, Object registry, Object scope) {
        this.context = context;
        this.activity = activity;
        this.registry = registry;
        this.scope = scope;
        // Toasts are shown from the main looper, so errorCallback may be called from any thread.
        Handler main = new Handler(Looper.getMainLooper());
        this.errorCallback = new CallbackConsumer() {
            @Override
            public Object invoke(Object message) {
                // String.valueOf turns a null message into the text null instead of throwing.
                main.post(() -> Toast.makeText(context, String.valueOf(message), Toast.LENGTH_LONG).show());
                return Unit.INSTANCE;
            }
        };
        // The key client_certificate names this registration, and the picker's Uri result is
        // routed to onDocumentPicked.
        this.launcher = ((ResultRegistry) registry).register("client_certificate", new ActivityLauncherCompat(0),
                new CallbackConsumer() {
                    @Override
                    public Object invoke(Object uri) {
                        onDocumentPicked((Uri) uri);
                        return Unit.INSTANCE;
                    }
                });
    }

    /** The picker's result: null when cancelled. */
    public final void onDocumentPicked(Uri uri) {
        // State goes back to IDLE before anything else, so it is reset even when the pick was
        // cancelled or the install fails.
        state = CertificatePickState.IDLE;
        if (uri == null) {
            return;
        }
        try {
            byte[] pkcs12 = readAll(uri);
            // The whole file travels inside the installer intent as a byte array.
            Intent install = KeyChain.createInstallIntent();
            install.putExtra(KeyChain.EXTRA_PKCS12, pkcs12);
            activity.startActivity(install);
        } catch (IOException | SecurityException | ActivityNotFoundException e) {
            // Only I/O, permission and missing-activity failures are caught; other runtime
            // exceptions propagate to the caller.
            Log.w("ClientCertificate", "Unable to install the client certificate", e);
            // Falls back to toString when the exception has no message, so the toast always shows
            // some text.
            errorCallback.accept(e.getMessage() != null ? e.getMessage() : e.toString());
        }
    }

    private byte[] readAll(Uri uri) throws IOException {
        // try-with-resources closes the stream even when reading throws.
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            // openInputStream can return null for some providers, so that case is turned into an
            // IOException and reaches the same error path.
            if (in == null) {
                throw new IOException("Unable to open " + uri);
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            // Reads in 8192-byte chunks until read returns -1; a zero count also ends the loop.
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        }
    }
}
