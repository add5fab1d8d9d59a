package unnamed;

public abstract class Preconditions3 {
    public static final void illegalArgument(String str) {
        throw new IllegalArgumentException(str);
    }

    public static final void illegalState(String str) {
        throw new IllegalStateException(str);
    }

    /** Fails a precondition on an argument (an alias of illegalArgument). */
    public static final void fail(String str) {
        illegalArgument(str);
    }
}
