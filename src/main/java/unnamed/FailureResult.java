/*
 * Adds nothing to ResultFailure; the constructor passes the exception straight through.
 */
package unnamed;

/** Another name for {@link ResultFailure}: a caught failure held in place of a value. */
public class FailureResult extends ResultFailure {
    public FailureResult(Throwable exception) {
        super(exception);
    }
}
