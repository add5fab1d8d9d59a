/*
 * Declares a one-step transform from a text state to a Result holding the filtered output.
 */
package unnamed;

/** Transforms a text state; the result carries the filtered output. */
public interface TextFilter {
    Result apply(TextState state);

    final class Result {
        public final Object output;

        public Result(Object output) {
            this.output = output;
        }
    }
}
