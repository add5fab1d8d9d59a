/*
 * Checks a typed address and normalizes it using only java.net.URI. The two MutableState objects
 * are the only outputs: on success the input holds the absolute URL and the error is null, and on
 * failure the input is left as typed and the error holds a message.
 */
package unnamed;

import android.content.Context;

import java.net.URI;

/**
 * The URL field's submit in the three-field settings dialog: the typed address is resolved
 * against the current page, and the field then shows the absolute http(s) URL, or its error
 * state explains why it can't be used.
 */
public final class SettingsDialogs {
    private SettingsDialogs() {
    }

    public static void show(Context context, MutableState input, MutableState error, String currentUrl) {
        // The input state must hold a non-null String, and surrounding whitespace is dropped
        // before any check.
        String typed = ((String) input.getValue()).trim();
        if (typed.isEmpty()) {
            error.setValue("Enter a URL");
            return;
        }
        try {
            URI base = currentUrl == null || currentUrl.isEmpty() ? null : new URI(currentUrl);
            URI resolved = base == null ? new URI(typed) : base.resolve(typed);
            String scheme = resolved.getScheme();
            // Without a page URL, a bare "example.com" parses with no scheme and is rejected here.
            // So is a URI with an http scheme but no host.
            if (!"http".equalsIgnoreCase(scheme) && !"https".equalsIgnoreCase(scheme) || resolved.getHost() == null) {
                error.setValue("Enter a valid HTTP or HTTPS URL");
                return;
            }
            input.setValue(resolved.toString());
            error.setValue(null);
        } catch (Exception e) {
            error.setValue("Enter a valid HTTP or HTTPS URL");
        }
    }
}
