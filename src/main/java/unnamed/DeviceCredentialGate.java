/*
 * Keeps the settings authentication as static, process-wide state mirrored in three views: an
 * AtomicBoolean, a snapshot MutableState and a StateFlowSource holding Auth objects. Callers call
 * started, then complete or failed. release clears everything unless the deadline set by waitFor
 * is still ahead. The activity given to bindActivity serves the device-secure check and the
 * dialogs.
 */
package unnamed;

import android.app.AlertDialog;
import android.app.KeyguardManager;
import android.content.Context;
import android.os.Build;
import android.os.SystemClock;

import java.util.concurrent.atomic.AtomicBoolean;

import uk.belvetix.webviewkiosk.MainActivity;

/**
 * Guards the settings behind the device credential (PIN, pattern, password). Authentication holds
 * until the last kiosk activity stops, unless a short grace period is running (for example while
 * a system file picker covers the app).
 */
public final class DeviceCredentialGate {
    /** Class-initialisation touch points of the callers; carry no data. */
    public static final byte[] data = new byte[0];
    public static final byte[] DATA = data;
    public static final byte[] buffer = data;

    /**
     * Read by isAvailable; every writer below sets it together with authenticatedState and
     * stateFlow.
     */
    public static final AtomicBoolean authState = new AtomicBoolean(false);
    public static final MutableState authenticatedState = new SnapshotState(Boolean.FALSE);
    /** What the settings gate observes: where authentication stands (an AuthState). */
    public static final StateFlowSource stateFlow = new StateFlowSource(AuthIdle.INSTANCE);
    /**
     * Gets the request on success, or null when release drops a pending one.
     */
    public static final CredentialResultFlow resultFlow = new CredentialResultFlow();

    /**
     * Volatile, so a write on one thread is seen by reads on others without locking.
     */
    public static volatile CredentialRequest pendingRequest;
    public static volatile MainActivity currentActivity;

    /**
     * Starts true; while it is false, complete reports failure.
     */
    private static volatile boolean allowed = true;
    /**
     * An elapsedRealtime deadline; its initial 0 is already past, so no grace applies until
     * waitFor is called.
     */
    private static volatile long graceUntil;

    private DeviceCredentialGate() {
    }

    public static void bindActivity(MainActivity activity) {
        currentActivity = activity;
    }

    /**
     * Unlike complete, this ignores both allowed and pendingRequest.
     */
    public static void setAuthenticated(boolean value) {
        authState.set(value);
        authenticatedState.setValue(value);
        stateFlow.setValue(value ? AuthSucceeded.INSTANCE : AuthIdle.INSTANCE);
    }

    /** No credential can be asked (no secure lock screen): the user is let in as is. */
    public static void bypass() {
        authState.set(true);
        authenticatedState.setValue(Boolean.TRUE);
        // The flags are set as for a success, but the state is the distinct AuthBypassed.
        stateFlow.setValue(AuthBypassed.INSTANCE);
    }

    /** The credential screen for request is showing. */
    public static void started(CredentialRequest request) {
        // Replaces any earlier pending request.
        pendingRequest = request;
        stateFlow.setValue(AuthInProgress.INSTANCE);
    }

    /** The pending request was cancelled or failed. */
    public static void failed() {
        pendingRequest = null;
        authState.set(false);
        authenticatedState.setValue(Boolean.FALSE);
        stateFlow.setValue(AuthFailed.INSTANCE);
    }

    /** Back to idle after a failure was shown, so that the next visit asks again. */
    public static void reset() {
        // Only a failure is cleared; a success or an in-progress state is left alone.
        if (stateFlow.getValue() == AuthFailed.INSTANCE) {
            stateFlow.setValue(AuthIdle.INSTANCE);
        }
    }

    /** Whether the gate may authenticate at all (false while the app forbids it). */
    public static void setAllowed(boolean value) {
        allowed = value;
    }

    /** Keeps the authentication through stops for the next millis ms. */
    public static void waitFor(long millis) {
        // elapsedRealtime keeps counting in deep sleep and ignores wall-clock changes, so
        // waitFor(5000) keeps authentication through stops for 5 s of real time.
        graceUntil = SystemClock.elapsedRealtime() + millis;
    }

    /** The pending request succeeded. */
    public static void complete(CredentialRequest request) {
        // A stale request does not clear a newer pending one, but it still sets the result and
        // emits.
        if (pendingRequest == request) {
            pendingRequest = null;
        }
        // With allowed false, a successful credential still ends as AuthFailed.
        boolean ok = allowed;
        authState.set(ok);
        authenticatedState.setValue(ok);
        stateFlow.setValue(ok ? AuthSucceeded.INSTANCE : AuthFailed.INSTANCE);
        resultFlow.emit(request, Unit.INSTANCE);
    }

    /**
     * The kiosk is no longer visible (stopped true) or the bound activity went away: drops the
     * authentication unless the grace period runs, and ends any pending request.
     */
    public static void release(boolean stopped) {
        // Grace only covers stops; release with stopped false always drops authentication.
        if (stopped && SystemClock.elapsedRealtime() < graceUntil) {
            return;
        }
        // A waiting collector is told with a null request that the pending one ended.
        if (pendingRequest != null) {
            pendingRequest = null;
            resultFlow.emit(null, Unit.INSTANCE);
        }
        authState.set(false);
        authenticatedState.setValue(Boolean.FALSE);
        stateFlow.setValue(AuthIdle.INSTANCE);
    }

    /** True while the user is let in (authenticated or bypassed), what the settings gate needs to show them. */
    public static boolean isAvailable() {
        return authState.get();
    }

    /** True when the device has a secure lock screen to confirm. */
    public static boolean isDeviceSecure() {
        // Uses the application context when no activity is bound; with neither, it reports false.
        Context context = currentActivity != null ? currentActivity : AppInitializer.appContext;
        if (context == null) {
            return false;
        }
        KeyguardManager keyguard = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
        if (keyguard == null) {
            return false;
        }
        // isDeviceSecure needs API 23, so older releases use isKeyguardSecure.
        return Build.VERSION.SDK_INT >= 23 ? keyguard.isDeviceSecure() : keyguard.isKeyguardSecure();
    }

    /** Shows a message over the bound activity. */
    public static void showAlert(String title, String message) {
        MainActivity activity = currentActivity;
        // Does nothing when no activity is bound or it is finishing, so no dialog is built for a
        // closing activity.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        // The dialog is built on the UI thread, as Android requires, so showAlert may be called
        // from any thread.
        activity.runOnUiThread(() -> new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, null)
                .show());
    }
}
