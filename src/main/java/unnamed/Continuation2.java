/*
 * Routes invoke through scaleValue to apply, so an implementation supplies apply and all three
 * names give the same result.
 */
package unnamed;

/** A one-argument callback under the name the index validator and the home handler use. */
public interface Continuation2 extends CallbackConsumer {
    @Override
    default Object invoke(Object p0) {
        return scaleValue(p0);
    }

    /** invoke under the name the colour space's clamped mappers give it. */
    default Object scaleValue(Object p0) {
        return apply(p0);
    }
}
