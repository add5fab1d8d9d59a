/*
 * Gives callers that hold the composer typed as be a direct route to
 * ComposableLambdas.rememberLambda.
 */
package unnamed;

/** rememberComposableLambda for callers holding the composer as be (see ComposableLambdas). */
public final class Composer2 {
    private Composer2() {
    }

    public static ButtonShape rememberLambda(int key, Object block, be composer) {
        return ComposableLambdas.rememberLambda(key, block, composer);
    }
}
