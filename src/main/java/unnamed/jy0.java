package unnamed;

/** StringBuilder chains (string templates) under a short name. */
public final class jy0 {
    private jy0() {
    }

    /** A builder holding the five parts in order. */
    public static StringBuilder C(String a, String b, String c, String d, String e) {
        return new StringBuilder(a).append(b).append(c).append(d).append(e);
    }

    /** Appends the four parts in order. */
    public static void G(StringBuilder builder, String a, String b, String c, String d) {
        builder.append(a).append(b).append(c).append(d);
    }
}
