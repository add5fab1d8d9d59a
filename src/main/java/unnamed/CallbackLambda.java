/*
 * Turns a completion pair (value, failure) into a call to the stored two-argument function. Every
 * kind takes this same path.
 */
package unnamed;

import java.util.function.BiConsumer;

/**
 * A future's completion callback (value, failure) that hands both to a two-argument function;
 * kind 7 cancels a job, kind 8 decides a reconnect.
 */
public final class CallbackLambda implements BiConsumer<Object, Throwable> {
    /**
     * Typed as Object, so it must be a Function2 when accept runs, or the cast throws.
     */
    public final Object function;
    public final byte kind;

    public CallbackLambda(Object function, byte kind) {
        this.function = function;
        this.kind = kind;
    }

    @Override
    public void accept(Object value, Throwable failure) {
        ((Function2) function).invoke(value, failure);
    }
}
