/*
 * An immutable value that ManagementStateStore publishes; each refresh replaces it with a new
 * instance instead of changing it.
 */
package unnamed;

import android.content.ComponentName;

/** The app's management of the device as last read: its type and the active admin, if any. */
public final class ManagementState {
    public final ManagementType type;
    public final ComponentName adminComponent;

    public ManagementState(ManagementType type, ComponentName adminComponent) {
        this.type = type;
        this.adminComponent = adminComponent;
    }
}
