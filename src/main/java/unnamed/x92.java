package unnamed;

public abstract class x92 {
    public static final long[] a;

    static {
        // The object is built only for its constructor's effects; a is a shared empty array.
        new sq2(0);
        a = new long[0];
    }
}
