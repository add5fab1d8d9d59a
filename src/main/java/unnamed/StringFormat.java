package unnamed;

/** String building helpers: a count between two texts. */
public final class StringFormat {
    private StringFormat() {
    }

    public static String format(String prefix, String suffix, int count) {
        return prefix + count + suffix;
    }

    /** Shows message in a short toast posted through handler. */
    public static void showMessage(android.content.Context context, String message, android.os.Handler handler) {
        StyleMerger.showMessage(context, message, handler);
    }
}
