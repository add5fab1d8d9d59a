/*
 * wrapOrThrow lets callers write "throw wrapOrThrow(e)" for any Throwable without declaring
 * checked exceptions.
 */
package unnamed;

/** Rethrows errors and passes runtime exceptions on; other throwables are wrapped. */
public final class ErrorWrapping {
    private ErrorWrapping() {
    }

    public static RuntimeException wrapOrThrow(Throwable error) {
        // For an Error the method never returns.
        if (error instanceof Error) {
            throw (Error) error;
        }
        if (error instanceof RuntimeException) {
            return (RuntimeException) error;
        }
        // A checked exception becomes the cause. A null error also reaches this line and gives a
        // RuntimeException with a null cause.
        return new RuntimeException(error);
    }
}
