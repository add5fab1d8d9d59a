package unnamed;

import android.content.Context;

/** The system settings store under another name; see SystemSettingsStore. */
public class HistoryController extends SystemSettingsStore {
    public HistoryController(Context context) {
        super(context);
    }
}
