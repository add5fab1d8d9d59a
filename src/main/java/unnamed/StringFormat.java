package unnamed;

/** String building helpers: a count between two texts. */
public final class StringFormat {
    private StringFormat() {
    }

    public static String format(String prefix, String suffix, int count) {
        return prefix + count + suffix;
    }
}
