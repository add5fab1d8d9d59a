package unnamed;

/** A name of the precondition helpers (see Preconditions3). */
public abstract class ArgumentChecks extends Preconditions3 {
    /** require(false) { message }: throws IllegalArgumentException. */
    public static void a(String message) {
        illegalArgument(message);
    }
}
