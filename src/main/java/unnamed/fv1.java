package unnamed;

/** Obfuscated name of Kotlin's Intrinsics (equality of two references, null-safe). */
public final class fv1 {
    private fv1() {
    }

    public static boolean N(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }
}
