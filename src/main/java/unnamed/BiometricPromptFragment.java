/*
 * Runs one authentication. showPrompt builds the platform BiometricPrompt from the view model and
 * reports the outcome to the host's clientCallback as TRUE or FALSE. showFallback opens the
 * confirm-device-credential screen instead. cancelAuthentication stops the running prompt through
 * the stored CancellationSignal. promptShowing is true from the show until success, an error or a
 * cancel. Every prompt callback is posted through the main-looper handler.
 */
package unnamed;

import android.app.Activity;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.hardware.biometrics.BiometricPrompt;
import android.os.Build;
import android.os.CancellationSignal;
import android.os.Handler;
import android.os.Looper;

/** The biometric fragment: shows the platform prompt, or the device-credential screen as fallback. */
public final class BiometricPromptFragment extends BaseFragment implements AuthFragment {
    /**
     * The request code showFallback gives startActivityForResult for the credential screen.
     */
    static final int CREDENTIAL_REQUEST = 1;

    public final PromptViewModel viewModel = new PromptViewModel();
    /**
     * handler::post serves as the Executor for the prompt and its negative button, so their
     * callbacks run on the main thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Set by each showPrompt and cleared by cancelAuthentication.
     */
    private CancellationSignal cancellation;

    /** Before API 29 the fragment itself offers the device-credential button. */
    public boolean managesCredentialButton() {
        // On API 28 with device credential among the authenticators this is true, so showPrompt
        // adds a button that opens the fallback. On 29 and later it is always false.
        return Build.VERSION.SDK_INT <= 28
                && ActivityLauncher.isDeviceCredentialAllowed(ActivityLauncher.getAuthenticators(viewModel.promptInfo, viewModel.crypto));
    }

    /** Opens the confirm-device-credential screen in place of the prompt. */
    @SuppressWarnings("deprecation")
    public void showFallback() {
        HostActivity host = getHostActivity();
        Context context = host == null ? null : host.context;
        KeyguardManager keyguard = IndexBuilder.getKeyguardManager(context);
        Intent intent = keyguard == null ? null : keyguard.createConfirmDeviceCredentialIntent(
                (CharSequence) viewModel.promptInfo.title, null);
        // Cleared before the launch check, so it is cleared even when no screen can be started.
        viewModel.fallbackPending = false;
        // startActivityForResult needs an Activity; with another context, or when there is no
        // intent, nothing is launched.
        if (intent != null && context instanceof Activity) {
            ((Activity) context).startActivityForResult(intent, CREDENTIAL_REQUEST);
        }
    }

    /** Builds and shows the platform BiometricPrompt. */
    public void showPrompt() {
        HostActivity host = getHostActivity();
        if (host == null) {
            return;
        }
        PromptInfoBuilder info = viewModel.promptInfo;
        BiometricPrompt.Builder builder = new BiometricPrompt.Builder(host.context);
        if (info != null && info.title != null) {
            builder.setTitle((CharSequence) info.title);
        }
        // The view model's negative text takes priority over the prompt info's.
        Object negative = viewModel.negativeButtonText != null ? viewModel.negativeButtonText
                : info == null ? null : info.negativeText;
        int authenticators = ActivityLauncher.getAuthenticators(info, viewModel.crypto);
        // API 30 takes the full authenticator mask, API 29 only a yes or no for device credential,
        // and API 28 neither.
        if (Build.VERSION.SDK_INT >= 30) {
            builder.setAllowedAuthenticators(authenticators);
        } else if (Build.VERSION.SDK_INT >= 29) {
            builder.setDeviceCredentialAllowed(ActivityLauncher.isDeviceCredentialAllowed(authenticators));
        }
        boolean credentialButton = managesCredentialButton();
        // The button is added only when this fragment handles the credential button itself, or
        // when device credential is not allowed.
        if (negative != null && (credentialButton || !ActivityLauncher.isDeviceCredentialAllowed(authenticators))) {
            builder.setNegativeButton((CharSequence) negative, handler::post, (dialog, which) -> {
                if (credentialButton) {
                    showFallback();
                } else {
                    // Records reason 2 and stops the prompt, then tells the client it failed.
                    cancelAuthentication(2);
                    host.clientCallback.invoke(Boolean.FALSE);
                }
            });
        }
        // A fresh signal for every showing, so cancelAuthentication stops only the latest prompt.
        cancellation = new CancellationSignal();
        viewModel.promptShowing = true;
        builder.build().authenticate(cancellation, handler::post, new BiometricPrompt.AuthenticationCallback() {
            @Override
            public void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
                viewModel.promptShowing = false;
                host.clientCallback.invoke(Boolean.TRUE);
            }

            // Only success and errors are handled. onAuthenticationFailed, a single rejected
            // attempt, is not overridden, so the prompt stays up after one.
            @Override
            public void onAuthenticationError(int errorCode, CharSequence errString) {
                viewModel.promptShowing = false;
                host.clientCallback.invoke(Boolean.FALSE);
            }
        });
    }

    @Override
    public void cancelAuthentication(int reason) {
        viewModel.cancelReason = reason;
        viewModel.promptShowing = false;
        // A second call finds the signal already null and only updates the view model.
        if (cancellation != null) {
            cancellation.cancel();
            cancellation = null;
        }
    }
}
