/*
 * Carries a Dhizuku permission answer back to the app through two instances of one class. A kind-1
 * relay shares an AtomicBoolean with a timeout task, cancels that task when it claims the flag
 * first, and forwards the result to its target. The kind-0 instance posts its onAnswered action to
 * the main looper.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import com.rosan.dhizuku.aidl.IDhizukuRequestPermissionListener;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Receives Dhizuku's answer to a permission request. Kind 1 is the binder handed to Dhizuku: the
 * first of answer and timeout to claim isHandled wins, and the answer goes on to target. Kind 0
 * is the app's end: it runs onAnswered on the main thread.
 */
public final class PermissionRequestListener extends IDhizukuRequestPermissionListener.Stub implements PermissionCallback {
    private final byte kind;
    private final AtomicBoolean isHandled;
    private final Handler handler;
    private final Runnable timeoutTask;
    private final PermissionRequestListener target;
    private final Action onAnswered;

    /**
     * The app-side end: every relay field stays null, so only the posting branch is ever taken.
     */
    public PermissionRequestListener(Action onAnswered) {
        this.kind = 0;
        this.isHandled = null;
        this.handler = null;
        this.timeoutTask = null;
        this.target = null;
        this.onAnswered = onAnswered;
    }

    public PermissionRequestListener(AtomicBoolean isHandled, Handler handler, Runnable timeoutTask,
                                     PermissionRequestListener target, byte kind) {
        this.kind = kind;
        this.isHandled = isHandled;
        this.handler = handler;
        this.timeoutTask = timeoutTask;
        this.target = target;
        this.onAnswered = null;
    }

    @Override
    public void onRequestPermission(int grantResult) throws RemoteException {
        if (kind == 1) {
            // compareAndSet lets exactly one caller through; a second answer, or one after the
            // flag was claimed, does nothing. removeCallbacks then drops the queued timeout so it
            // cannot run later.
            if (isHandled.compareAndSet(false, true)) {
                handler.removeCallbacks(timeoutTask);
                target.onRequestPermission(grantResult);
            }
            return;
        }
        // grantResult is not passed on: onAnswered takes no argument and runs on the main thread,
        // whichever binder thread delivered the answer.
        new Handler(Looper.getMainLooper()).post(onAnswered::invoke);
    }
}
