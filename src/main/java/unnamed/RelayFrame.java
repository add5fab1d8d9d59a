/*
 * Has no suspension points of its own; the resumed result passes through invokeSuspend untouched.
 */
package unnamed;

/**
 * A frame that hands what it is resumed with (value or failure) on to its completion unchanged:
 * lets Kotlin code pass its own continuation where a Java suspending call wants a ResultHolder.
 */
public final class RelayFrame extends ResultHolder {
    public RelayFrame(kotlin.coroutines.Continuation<?> completion) {
        super(completion);
    }

    @Override
    public Object invokeSuspend(Object result) {
        // Returning the argument unchanged means ResultHolder completes with exactly what arrived,
        // whether a value or a failure.
        return result;
    }
}
