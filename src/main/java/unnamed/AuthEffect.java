/*
 * The gate's effect runs only while the state is AuthIdle and isAvailable() is false. A set custom
 * password switches the state to AuthPasswordRequired. With no usable keyguard, secure device or
 * Activity the gate is bypassed. Otherwise a CredentialRequest is registered with the gate and the
 * device credential is asked for: below API 23 through the keyguard's confirm screen, whose result
 * comes back through MainActivity, and from API 23 through a biometric prompt whose callback
 * completes or fails the gate.
 */
package unnamed;

import android.app.Activity;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Build;

/**
 * Kind 10, the settings gate's effect (LaunchedEffect on the controller, the current entry, the
 * gate's state and whether the user is let in; called with the scope and the continuation): while
 * nobody has asked, it asks for the custom password when one is set, else for the device credential
 * through the biometric prompt (BiometricPromptDelegate), or lets the user in when the device has no
 * secure lock screen.
 */
public final class AuthEffect implements Callback2 {
    /** The request code of the confirm-credential screen below API 23 (MainActivity matches results by it). */
    static final int REQUEST_CODE = 0x5e77;
    /** How long the credential screen may cover the kiosk without dropping the authentication. */
    static final long PROMPT_GRACE_MS = 5 * 60 * 1000L;

    private final NavHolder navHolder;
    private final Context context;
    private final byte kind;

    public AuthEffect(NavHolder navHolder, Context context, Object continuation, byte kind) {
        this.navHolder = navHolder;
        this.context = context;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        // Any state other than AuthIdle, or isAvailable() being true, means nothing is asked.
        if (DeviceCredentialGate.stateFlow.getValue() != AuthIdle.INSTANCE || DeviceCredentialGate.isAvailable()) {
            return Unit.INSTANCE;
        }
        String custom = (String) new ConfigSource(context).get(ConfigSource.properties[74]);
        if (!custom.isEmpty()) {
            // A custom password replaces the device credential: the gate's fallback asks for it.
            DeviceCredentialGate.stateFlow.setValue(new AuthPasswordRequired());
            return Unit.INSTANCE;
        }
        KeyguardManager keyguard = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
        Activity activity = activityOf(context);
        // Without a keyguard service, a secure lock screen or an Activity to show a screen from,
        // there is nothing to confirm, so the user is let in.
        if (keyguard == null || !DeviceCredentialGate.isDeviceSecure() || activity == null) {
            DeviceCredentialGate.bypass();
            return Unit.INSTANCE;
        }
        CredentialRequest request = new CredentialRequest(AuthenticatorType.DEVICE_CREDENTIAL, REQUEST_CODE);
        // The request is registered with the gate before any screen opens, so the result from
        // either path below finds it.
        DeviceCredentialGate.started(request);
        DeviceCredentialGate.waitFor(PROMPT_GRACE_MS);
        if (Build.VERSION.SDK_INT < 23) {
            // MainActivity.onActivityResult answers the gate below API 23.
            activity.startActivityForResult(keyguard.createConfirmDeviceCredentialIntent(null, null), REQUEST_CODE);
            return Unit.INSTANCE;
        }
        // From API 23 the biometric prompt asks (the device credential allowed) and answers the gate.
        HostActivity host = new HostActivity(activity);
        host.clientCallback = SettingRows.consumer(ok -> {
            // Only an explicit TRUE completes the request; false or null fails the gate.
            if (Boolean.TRUE.equals(ok)) {
                DeviceCredentialGate.complete(request);
            } else {
                DeviceCredentialGate.failed();
            }
        });
        PromptInfoBuilder info = new PromptInfoBuilder();
        // The prompt title is an app string resource.
        info.title = activity.getString(2131624618);
        // Lets the prompt fall back to the device PIN, pattern or password.
        info.allowDeviceCredential = true;
        BiometricPromptDelegate prompt = new BiometricPromptDelegate();
        prompt.fragmentManager = new FragmentHostManager(host);
        prompt.authenticate(info.build(), null);
        return Unit.INSTANCE;
    }

    private static Activity activityOf(Context context) {
        Context c = context;
        // Unwraps ContextWrapper layers until an Activity appears: a themed wrapper around an
        // Activity yields that Activity, while an application context yields null.
        while (!(c instanceof Activity) && c instanceof ContextWrapper) {
            c = ((ContextWrapper) c).getBaseContext();
        }
        return c instanceof Activity ? (Activity) c : null;
    }
}
