/*
 * A final subclass that adds nothing; it builds a ResultFailure from the given exception.
 */
package unnamed;

/** A failed result (Kotlin's Result.Failure). */
public final class ResultFailureImpl extends ResultFailure {
    public ResultFailureImpl(Throwable exception) {
        super(exception);
    }
}
