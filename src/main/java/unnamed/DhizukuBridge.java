/*
 * Client side of a device-owner service reached through the Dhizuku AIDL interface. It finds the
 * app that is device or profile owner, asks that app's content provider for a service binder, and
 * keeps the results in static volatile fields shared by all callers. bindService does the lookup
 * and handshake, and isAvailable runs it under lock. getService returns the cached proxy while its
 * binder is alive and otherwise binds again through appContext. requestPermission needs appContext
 * and ownerComponent to be set and reports its outcome to a listener, with a timeout posted on the
 * main looper.
 */
package unnamed;

import android.app.admin.DevicePolicyManager;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.RemoteException;

import com.rosan.dhizuku.aidl.IDhizuku;
import com.rosan.dhizuku.aidl.IDhizukuRequestPermissionListener;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class DhizukuBridge {
    /**
     * Cached service proxy; a successful provider handshake in bindService replaces it.
     */
    public static volatile IDhizuku service = null;
    /**
     * Context stored by a successful bindService; getService binds again through it, and
     * requestPermission needs it.
     */
    public static volatile Context appContext;
    /**
     * One binder instance, sent to the owner app's provider under the key client on every
     * handshake.
     */
    public static final ClientBinder clientBinder = new ClientBinder();
    /**
     * Monitor that isAvailable holds around bindService, so binds through it run one at a time.
     */
    public static final Object lock;
    /**
     * Admin component found by bindService; its package name selects the provider authority and
     * the permission action.
     */
    public static volatile ComponentName ownerComponent;

    public static IDhizuku getService() {

        // Read once into a local because another thread may replace the volatile field between the
        // check and the return.
        IDhizuku localService = DhizukuBridge.service;
        if (localService != null) {
            if (localService.asBinder().isBinderAlive()) {
                return localService;
            }
        }

        Context context = appContext;
        // A dead or absent binder leads to a fresh bind, and the field is read again because
        // bindService may have stored a new proxy.
        if (context != null && isAvailable(context)) {
            IDhizuku service = DhizukuBridge.service;
            if (service != null) {
                return service;
            }
        }
        // Logs and returns null when neither the cached binder nor a new bind gives a service.
        CoroutineLogger.reportError("binder haven't been received");
        return null;
    }

    public static void requestPermission(PermissionRequestListener listener) {
        Context context = appContext;
        if (context == null) {
            CoroutineLogger.reportError("Dhizuku.init(context) must be called first");
        } else {
            // The timeout task runs on the main looper, whatever thread calls this method.
            Handler handler = new Handler(Looper.getMainLooper());
            // isHandled is also passed to the timeout task and the AIDL listener; the
            // launch-failure branch below reports only if it can flip the flag from false to true.
            AtomicBoolean isHandled = new AtomicBoolean(false);
            Runnable timeoutTask = new ContextToast(isHandled, listener, (byte) 4);
            IDhizukuRequestPermissionListener.Stub aidlListener = new PermissionRequestListener(isHandled, handler, timeoutTask, listener, (byte) 1);
            Bundle bundle = new Bundle();
            // The bundle carries the caller's uid and the listener binder. It is attached both as
            // top-level extras and as a nested extra named bundle.
            bundle.putInt("uid", context.getApplicationInfo().uid);
            bundle.putBinder("request_permission_binder", aidlListener.asBinder());
            ComponentName component = ownerComponent;
            if (component != null) {
                String pkg = component.getPackageName();
                int ignored = DhizukuVariables.value;

                // The default package uses its fixed action; any other owner package pkg gets pkg
                // + ".action.REQUEST_DHIZUKU_PERMISSION".
                String permissionAction = Objects.equals(pkg, "com.rosan.dhizuku") ? "com.rosan.dhizuku.action.request.permission" : pkg + ".action.REQUEST_DHIZUKU_PERMISSION";
                // FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TASK
                int flags = 268468224;
                Intent intent = new Intent(permissionAction).setPackage(pkg).putExtras(bundle).putExtra("bundle", bundle).addFlags(flags);

                // The 15-second timeout is posted before the launch, so it is already pending if
                // the launch fails or no answer ever comes.
                handler.postDelayed(timeoutTask, 15000L);

                try {
                    context.startActivity(intent);
                } catch (ActivityNotFoundException notFound) {
                    // If no activity handles the action and nothing has claimed isHandled yet, the
                    // pending timeout is removed and the listener gets -1 at once.
                    if (isHandled.compareAndSet(false, true)) {
                        handler.removeCallbacks(timeoutTask);

                        try {
                            if (false) {
                                throw (RemoteException) null;
                            }
                            listener.onRequestPermission(-1);
                        } catch (RemoteException remoteException) {
                        }
                    }
                }
            } else {
                CoroutineLogger.reportError("owner component haven't been received");
            }
        }
    }

    static {
        lock = new Object();
    }

    public static boolean bindService(Context context) {
        DevicePolicyManager devicePolicyManager = (DevicePolicyManager) context.getSystemService("device_policy");
        IDhizuku service = DhizukuBridge.service;
        // Fast path: a live binder whose recorded owner package is still device or profile owner
        // is reused without contacting the provider.
        if (service != null && service.asBinder().isBinderAlive()) {
            ComponentName component = ownerComponent;
            if (component != null) {
                String packageName = component.getPackageName();

                if (devicePolicyManager.isDeviceOwnerApp(packageName) || devicePolicyManager.isProfileOwnerApp(packageName)) {
                    return true;
                }
            }
        }

        // prefer the device owner, otherwise take the last profile owner
        DevicePolicyManager dpm = (DevicePolicyManager) context.getSystemService("device_policy");
        List admins = dpm.getActiveAdmins();
        ComponentName admin = null;
        // With no active admins, admin stays null and the method returns false.
        if (admins == null) {
            admin = null;
        } else {
            Iterator v = admins.iterator();

            while (v.hasNext()) {
                ComponentName it = (ComponentName) v.next();
                String packageName = it.getPackageName();

                if (dpm.isDeviceOwnerApp(packageName)) {
                    admin = it;
                    break;
                }

                if (dpm.isProfileOwnerApp(packageName)) {
                    admin = it;
                }
            }
        }

        if (admin != null) {
            // ownerComponent is recorded as soon as an admin is found, even if the provider
            // handshake below then fails.
            ownerComponent = admin;
            String packageName = admin.getPackageName();
            int ignored = DhizukuVariables.value;
            // The authority is fixed for the default package, otherwise the owner package plus
            // ".dhizuku_server.provider"; the URI has only a scheme and this authority.
            String providerID = Objects.equals(packageName, "com.rosan.dhizuku") ? "com.rosan.dhizuku.server.provider" : packageName + ".dhizuku_server.provider";
            Uri uri = new Uri.Builder().scheme("content").authority(providerID).build();
            Bundle bundle = new Bundle();
            bundle.putBinder("client", clientBinder.asBinder());

            Bundle result;
            try {
                // Calls the provider method client with clientBinder; any exception from the call
                // is printed and the bind returns false.
                result = context.getContentResolver().call(uri, "client", (String) null, bundle);
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }

            if (result != null) {
                IBinder binder = result.getBinder("dhizuku_binder");
                if (binder != null) {
                    // A result with no dhizuku_binder entry falls through to false, leaving the
                    // previous proxy in place.
                    ComponentCache.clearComponents();
                    DhizukuBridge.service = IDhizuku.Stub.asInterface(binder);

                    try {
                        // If linking the death recipient fails, the error is printed but the bind
                        // still counts as successful.
                        binder.linkToDeath(new BinderDeathRecipient(binder), 0);
                    } catch (RemoteException remoteException) {
                        remoteException.printStackTrace();
                    }

                    appContext = context;
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * A null context gives false; otherwise bindService runs while lock is held.
     */
    public static boolean isAvailable(Context context) {
        if (context == null) {
            return false;
        } else {
            synchronized (lock) {
                return bindService(context);
            }
        }
    }
}
