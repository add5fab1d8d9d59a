package unnamed;

/**
 * Two-argument function returning a result object.
 */
// The type parameters are for the Kotlin files, which name it Function2<P1, P2, R>.
public interface Function2<P1, P2, R> extends Descriptor, id1, TwoArgFunction, BinaryAction, BiCallback, SuspendFunction2<Object, Object, Object>,
        kotlin.jvm.functions.Function2<Object, Object, Object> {
    // An implementor overrides invoke or h (its short name); each answers through the other.
    default Object invoke(final Object p0, final Object p1) {
        return h(p0, p1);
    }

    default Object h(Object p0, Object p1) {
        return invoke(p0, p1);
    }
}
