/*
 * Runs one of several activity callbacks chosen by kind, reading the activity's userSettings and
 * systemSettings at call time. When a needed store is null, the kind does nothing and still
 * returns Unit. Kind 1 is the exception: it returns a new dispatcher object instead of Unit.
 */
package unnamed;

import uk.belvetix.webviewkiosk.MainActivity;

/**
 * Callbacks the kiosk activity hands out, chosen by kind: 1 builds its NFC foreground dispatcher,
 * 2 puts immersive mode back, 4 reacts to a network coming up, 5 follows a Dhizuku permission
 * answer.
 */
public final class ActivityCallback implements Action {
    public final MainActivity activity;
    public final byte kind;

    public ActivityCallback(MainActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        MainActivity activity = this.activity;
        switch (kind) {
            case 1:
                // Dispatch is wanted only while the NFC setting is on.
                return new NfcForegroundDispatch(activity, () -> {
                    ConfigSource settings = activity.userSettings;
                    return settings != null && settings.isNfcEnabled();
                });
            case 2: {
                ConfigSource settings = activity.userSettings;
                if (settings != null && settings.immersiveModeEnabled()) {
                    ImmersiveController.reapply();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                // The current page is loaded again when the setting asks for it.
                ConfigSource settings = activity.userSettings;
                SystemSettingsStore store = activity.systemSettings;
                // Both stores must be present and the setting on; otherwise nothing reloads.
                if (settings != null && store != null && settings.refreshOnNetworkAvailable()) {
                    String url = store.getCurrentUrl();
                    // Only a non-empty current URL is loaded again.
                    if (url.length() > 0) {
                        store.loadUrl(url);
                    }
                }
                return Unit.INSTANCE;
            }
            case 5:
                // The management state (device owner, Dhizuku) is read again after the answer.
                ManagementStateStore.INSTANCE.refresh(activity);
                return Unit.INSTANCE;
            default:
                // Any other kind, including 3, throws.
                throw new IllegalStateException("ActivityCallback kind " + kind);
        }
    }
}
