package unnamed;

import android.net.Uri;

import java.util.regex.Pattern;

import kotlin.text.StringsKt;

/** Checks on strings: URL kinds and suffixes. */
public final class StringChecks {
    /** A scheme, then something other than a port number ("localhost:8080" has no scheme). */
    private static final Pattern SCHEME = Pattern.compile("^[a-zA-Z][a-zA-Z0-9+.-]*:(?!\\d+(?:/|$))\\S*$");

    private StringChecks() {
    }

    /** An http or https URL with a host, after trimming. */
    public static boolean isWebUrl(String text) {
        String trimmed = StringOps.trim(text).toString();
        if (trimmed.isEmpty() || StringsKt.contains(trimmed, " ", false)) {
            return false;
        }
        Uri uri = Uri.parse(trimmed);
        String scheme = uri.getScheme();
        String host = uri.getHost();
        return ("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme))
                && host != null && !StringOps.isBlank(host);
    }

    /** Input that already names a scheme (mailto:, tel:, intent:...), so it is loaded as typed. */
    public static boolean isSpecialUrl(String text) {
        return SCHEME.matcher(text).matches();
    }

    public static boolean endsWith(String s, String suffix, boolean ignoreCase) {
        return StringsKt.endsWith(s, suffix, ignoreCase);
    }

    /** The root layout node's coordinator above coordinator (LayoutCoordinates.findRootCoordinates). */
    public static NodeCoordinator findRoot(NodeCoordinator coordinator) {
        LayoutNode2 node = coordinator.layoutNode;
        while (node.parent != null) {
            node = node.parent;
        }
        return node.outerCoordinator;
    }

    /** The node's bounds in the window: the host view sits at the window's origin in the stand-in. */
    public static Placeable boundsInWindow(NodeCoordinator coordinator) {
        return findRoot(coordinator).localBoundingBoxOf(coordinator, true);
    }

    /** A pattern with no whitespace in it ('*' wildcards allowed). */
    public static boolean isWildcardPattern(String pattern) {
        for (int i = 0; i < pattern.length(); i++) {
            if (Character.isWhitespace(pattern.charAt(i))) {
                return false;
            }
        }
        return !pattern.isEmpty();
    }

    /** Whether text can stand as a filter entry (a domain or URL pattern): not blank, no whitespace. */
    public static boolean matchesFilter(String text) {
        return isWildcardPattern(StringOps.trim(text).toString());
    }

    // Restart-table entries (OpcodeBiFunction, ActionDispatcher) whose composable the project does not
    // have: no screen or settings row registers them as its restart block, so they are never run.

    /** OpcodeBiFunction 5: a settings screen's restart the project has no screen for. */
    public static void Screen(NavController navController, Composer composer, int changed) {
        throw new IllegalStateException("No settings screen restarts with OpcodeBiFunction 5");
    }

    /** OpcodeBiFunction 21: a settings screen's restart the project has no screen for. */
    public static void Section(NavController navController, Composer composer, int changed) {
        throw new IllegalStateException("No settings screen restarts with OpcodeBiFunction 21");
    }

    /** ActionDispatcher 20: a settings row's restart the project has no row for. */
    public static void preview(int changed, ComposeSession composer) {
        throw new IllegalStateException("No settings row restarts with ActionDispatcher 20");
    }
}
