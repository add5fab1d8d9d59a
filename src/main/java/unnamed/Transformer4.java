/*
 * Declares a producer-with-continuation transform and a single-result transform.
 */
package unnamed;

public interface Transformer4 {
    public abstract Object transform(Producer producer, ContinuationAlias continuation);

    public abstract Object transformSingle(ResultHolder result);
}
