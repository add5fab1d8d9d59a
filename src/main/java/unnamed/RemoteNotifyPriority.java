package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The priority a remote notify command asks for: Android's notification priorities, written by
 * their lower-case name and also read by their enum name or numeric code.
 */
public enum RemoteNotifyPriority {
    MIN("min", android.app.Notification.PRIORITY_MIN),
    LOW("low", android.app.Notification.PRIORITY_LOW),
    DEFAULT("default", android.app.Notification.PRIORITY_DEFAULT),
    HIGH("high", android.app.Notification.PRIORITY_HIGH),
    MAX("max", android.app.Notification.PRIORITY_MAX);

    public static final RemoteNotifyPriorityCompanion Companion = new RemoteNotifyPriorityCompanion();
    public static final List<RemoteNotifyPriority> entries = Collections.unmodifiableList(Arrays.asList(values()));

    public final String wireName;
    public final int code;

    RemoteNotifyPriority(String wireName, int code) {
        this.wireName = wireName;
        this.code = code;
    }
}
