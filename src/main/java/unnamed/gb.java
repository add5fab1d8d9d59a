package unnamed;

/** Statics under a short name: w is Preconditions.checkNotNull with a message. */
public final class gb {
    private gb() {
    }

    public static <T> T w(T value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }
}
