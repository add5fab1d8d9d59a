package unnamed;

import android.app.admin.DeviceAdminReceiver;

/**
 * The app's device-admin receiver (manifest, xml/device_admin): the component that is made device
 * owner, and so the admin that ManagementStateStore.getAdminComponent finds for the lock-task calls.
 */
public class KioskAdminReceiver extends DeviceAdminReceiver {
}
