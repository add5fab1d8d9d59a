/*
 * Keeps one observable ManagementState, which starts as None with no admin and is replaced
 * whenever refresh runs. refresh must run before the static lookups that need a context, because
 * it stores the application context they read; until then they fall back to
 * AppInitializer.appContext, and they throw if that is null too. The type comes from
 * DeviceOwnerManager.detectMode, and the admin comes from scanning the active admins for one in
 * this app's package. restore is just another way in to refresh.
 */
package unnamed;

import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.content.Context;

import java.util.List;

/** Reads whether this app is the device owner or Dhizuku lends its owner, and keeps the result as observable state. */
public final class ManagementStateStore {
    public static final ManagementStateStore INSTANCE = new ManagementStateStore();

    public static final MutableState state =
            new SnapshotState(new ManagementState(ManagementType.None, null));

    private static volatile Context appContext;

    private ManagementStateStore() {
    }

    /** Reads the management state again and publishes it. */
    public final void refresh(Context context) {
        // Keeps the application context rather than an Activity, and falls back to the given
        // context when that is null.
        appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        ManagementType type = DeviceOwnerManager.detectMode(appContext);
        state.setValue(new ManagementState(type, findAdmin(appContext)));
    }

    /** Brings the state back in line with the device after a change made elsewhere. */
    public final void restore(Context context) {
        refresh(context);
    }

    public static boolean isDeviceOwner(Context context) {
        DevicePolicyManager dpm = (DevicePolicyManager) context.getSystemService(Context.DEVICE_POLICY_SERVICE);
        // A missing DevicePolicyManager counts as not being the owner, rather than throwing.
        return dpm != null && dpm.isDeviceOwnerApp(context.getPackageName());
    }

    public static DevicePolicyManager getDevicePolicyManager() {
        return (DevicePolicyManager) requireContext().getSystemService(Context.DEVICE_POLICY_SERVICE);
    }

    /** The app's active device admin component, or null when it has none. */
    public static ComponentName getAdminComponent() {
        return findAdmin(requireContext());
    }

    public static ComponentName adminComponent() {
        return getAdminComponent();
    }

    private static Context requireContext() {
        Context context = appContext != null ? appContext : AppInitializer.appContext;
        if (context == null) {
            throw new IllegalStateException("ManagementStateStore used before refresh");
        }
        return context;
    }

    private static ComponentName findAdmin(Context context) {
        DevicePolicyManager dpm = (DevicePolicyManager) context.getSystemService(Context.DEVICE_POLICY_SERVICE);
        // getActiveAdmins returns null when no admin is active, and that case is handled like an
        // empty list.
        List<ComponentName> admins = dpm != null ? dpm.getActiveAdmins() : null;
        if (admins != null) {
            for (ComponentName admin : admins) {
                // The first admin in this package wins; if two receivers in this package are
                // active, only the first one listed is returned.
                if (admin.getPackageName().equals(context.getPackageName())) {
                    return admin;
                }
            }
        }
        return null;
    }
}
