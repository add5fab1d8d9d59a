/*
 * create passes its argument to Kotlin's createFailure, which makes the failure object a Result
 * holds in place of a value.
 */
package unnamed;

/** Makes Kotlin's raw failure result (Result.Failure), which Kotlin code cannot name. */
public final class ResultFailures {
    private ResultFailures() {
    }

    public static Object create(Throwable failure) {
        return kotlin.ResultKt.createFailure(failure);
    }
}
