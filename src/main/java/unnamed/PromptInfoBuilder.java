package unnamed;

import android.os.Build;
import android.text.TextUtils;

public final class PromptInfoBuilder implements OwnerRef {
    public Object title, negativeText;
    public boolean allowDeviceCredential;
    public char authenticators;

    public PromptInfoBuilder() {}

    private String negativeButtonText() {
        return (String)negativeText;
    }

    private String title() {
        return (String)title;
    }

    /**
     * Checks the set parameters and returns a new builder holding a copy of them.
     *
     * @return A copy of this builder, or {@code null} if a required parameter is missing.
     */
    public final PromptInfoBuilder build() {
        if (TextUtils.isEmpty(title())) {
            Logger3.error("Title must be set and non-empty.");
            return null;
        }
        if (!ActivityLauncher.checkAuthenticatorCombo(authenticators)) {
            final char value = authenticators;
            throw new IllegalArgumentException(
                    "Authenticator combination is unsupported on API "
                            + Build.VERSION.SDK_INT
                            + ": "
                            + (value == '\u000f' ? "BIOMETRIC_STRONG"
                            : value == '\u00ff' ? "BIOMETRIC_WEAK"
                            : value == '\u8000' ? "DEVICE_CREDENTIAL"
                            : value == '\u800f' ? "BIOMETRIC_STRONG | DEVICE_CREDENTIAL"
                            : value == '\u80ff' ? "BIOMETRIC_WEAK | DEVICE_CREDENTIAL"
                            : String.valueOf((int) value)));
        }
        if ((authenticators != '\u0000'
                ? ActivityLauncher.isValid(authenticators)
                : allowDeviceCredential)
                || !TextUtils.isEmpty(negativeButtonText())) {
            final String copiedTitle = title();
            final String copiedNegativeText = negativeButtonText();
            PromptInfoBuilder copy = new PromptInfoBuilder();
            copy.title = copiedTitle;
            copy.negativeText = copiedNegativeText;
            copy.allowDeviceCredential = allowDeviceCredential;
            copy.authenticators = authenticators;
            return copy;
        }
        Logger3.error("Negative text must be set and non-empty.");
        return null;
    }

    /**
     * Returns whether {@code now} lies less than five minutes after the time held in
     * {@code title}, or less than {@code authenticators} after the time held in
     * {@code negativeText}.
     */
    public final boolean isRecentlyAuthenticated(long now) {
        if (!isAuthenticationValid(now, (Long) title, 300000L)) {
                return isAuthenticationValid(now, (Long) negativeText, authenticators);
        }

        return true;
    }
    private boolean isAuthenticationValid(long now, Long lastAuth, long maxAge) {
        if (lastAuth != null && now >= lastAuth) {
            return now - lastAuth < maxAge;
        }
        return false;
    }

    public final void reset(boolean keepAuthenticationParams) {
        // The remaining parameters are kept only when requested and still recent.
        final boolean reset;
        if (keepAuthenticationParams)
            if (allowDeviceCredential)
                reset = !isRecentlyAuthenticated(((Number) Clocks.DEFAULT.now()).longValue());
            else reset = true;
        else reset = true;

        title = null;
        if (reset) {
            negativeText = null;
            authenticators = 0;
            allowDeviceCredential = false;
        }
    }
}
