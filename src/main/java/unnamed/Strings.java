package unnamed;

/** String helpers the compiled Kotlin string templates call. */
public final class Strings {
    private Strings() {
    }

    /** A builder holding the parts in order, for the template to go on appending. */
    public static StringBuilder concat(String a, String b, String c, String d, String e) {
        return new StringBuilder(a).append(b).append(c).append(d).append(e);
    }
}
