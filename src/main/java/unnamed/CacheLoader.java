package unnamed;

import android.content.Context;

import uk.belvetix.webviewkiosk.MainActivity;

/**
 * The click actions of the settings button row, by kind: 26 clears the browsing history of the
 * system settings store; 27 recreates the activity so that changed settings apply.
 */
public final class CacheLoader implements Action {
    public final Object target;
    public final Context context;
    public final byte kind;

    public CacheLoader(Object target, Context context, byte kind) {
        this.target = target;
        this.context = context;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 26) {
            ((SystemSettingsStore) target).reset();
        } else {
            ((MainActivity) target).recreate();
        }
        return Unit.INSTANCE;
    }
}
