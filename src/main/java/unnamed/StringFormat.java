/*
 * Formats a count between a prefix and a suffix, combines hash steps, and shows toasts through
 * StyleMerger. mixHash and q only forward to combineHash and showMessage.
 */
package unnamed;

/** String building helpers: a count between two texts. */
public final class StringFormat {
    private StringFormat() {
    }

    public static String format(String prefix, String suffix, int count) {
        // Example: prefix "Items: ", suffix " left" and count 3 give "Items: 3 left".
        return prefix + count + suffix;
    }

    /** Shows message in a short toast posted through handler. */
    public static void showMessage(android.content.Context context, String message, android.os.Handler handler) {
        StyleMerger.showMessage(context, message, handler);
    }

    /** One step of a data class's hash: (hash + text's hash) times multiplier. */
    public static int combineHash(int hash, int multiplier, String text) {
        // A null text adds 0, and int overflow wraps. Example: hash 1, multiplier 31 and "a" (hash
        // 97) give 98 × 31 = 3038.
        return (hash + (text == null ? 0 : text.hashCode())) * multiplier;
    }

    public static int mixHash(int hash, int multiplier, String text) {
        return combineHash(hash, multiplier, text);
    }

    /** Shows message in a short toast posted through handler. */
    public static void q(android.content.Context context, String message, android.os.Handler handler) {
        showMessage(context, message, handler);
    }
}
