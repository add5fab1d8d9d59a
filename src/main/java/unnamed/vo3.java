package unnamed;

/** A failed result (Kotlin's Result.Failure) under its short name. */
public final class vo3 extends ResultFailure {
    public vo3(Throwable exception) {
        super(exception);
    }
}
