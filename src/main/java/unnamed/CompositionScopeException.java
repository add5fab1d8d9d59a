package unnamed;

/**
 * Signals that a remembered coroutine scope has left the composition.
 */
public final class CompositionScopeException extends LightweightCancellationException {

    public CompositionScopeException(byte mode) {
        // Mode 1 picks the general message; any other value names rememberCoroutineScope.
        super(mode == 1 ? "The coroutine scope left the composition" : "rememberCoroutineScope left the composition", (byte) 1);
    }

}
