package unnamed;

/**
 * Two-argument function returning a result object.
 */
// Kotlin files name it Function2<P1, P2, R> and override a typed invoke.
public interface Function2<P1, P2, R> extends Descriptor, Function2Alias<P1, P2>, TwoArgFunction<P1, P2>, BinaryAction<P1, P2>, BiCallback<P1, P2>, SuspendFunction2<P1, P2, R>,
        kotlin.jvm.functions.Function2<P1, P2, Object> {
    // An implementor overrides invoke or h (its short name); each answers through the other.
    default Object invoke(final P1 p0, final P2 p1) {
        return h(p0, p1);
    }

    default Object h(P1 p0, P2 p1) {
        return invoke(p0, p1);
    }
}
