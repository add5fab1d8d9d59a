/*
 * Wraps the exception of a failed result. Two failures are equal when their exceptions are equal,
 * and the hash and text also follow the exception. It is Serializable, so the failure can be
 * serialized along with the result.
 */
package unnamed;

import java.io.Serializable;

/** A failed result (Kotlin's Result.Failure): the exception instead of a value. */
public class ResultFailure implements Serializable {
    public final Throwable exception;

    public ResultFailure(Throwable exception) {
        this.exception = exception;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ResultFailure && ((ResultFailure) other).exception.equals(exception);
    }

    @Override
    public int hashCode() {
        return exception.hashCode();
    }

    @Override
    public String toString() {
        return "Failure(" + exception + ")";
    }
}
