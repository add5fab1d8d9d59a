package unnamed;

/** String building for messages (Kotlin string templates) under a short name. */
public final class mj2 {
    private mj2() {
    }

    /** prefix followed by value. */
    public static String k(int value, String prefix) {
        return prefix + value;
    }

    /** prefix, value, suffix. */
    public static String m(String prefix, String suffix, int value) {
        return prefix + value + suffix;
    }
}
