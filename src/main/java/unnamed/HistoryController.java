package unnamed;

import android.content.Context;

/** The system settings store under another name; see SystemSettingsStore. */
public class HistoryController extends SystemSettingsStore {
    public HistoryController(Context context) {
        super(context);
    }

    // Where the kiosk's floating button was last left; negative means not placed yet.
    private static final PropertyRef[] OFFSETS = {
            ConfigSource.register(HistoryController.class, "offsetX", "floating_button_x", -1.0f),
            ConfigSource.register(HistoryController.class, "offsetY", "floating_button_y", -1.0f),
    };

    public final PropertyDelegate offsetX = new PropertyDelegate(store, OFFSETS[0]);
    public final PropertyDelegate offsetY = new PropertyDelegate(store, OFFSETS[1]);
}
