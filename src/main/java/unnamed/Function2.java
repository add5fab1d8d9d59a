package unnamed;

/**
 * Two-argument function returning a result object.
 */
public interface Function2 extends Descriptor, id1, TwoArgFunction, BinaryAction, BiCallback, SuspendFunction2,
        kotlin.jvm.functions.Function2<Object, Object, Object> {
    // An implementor overrides invoke or h (its short name); each answers through the other.
    default Object invoke(final Object p0, final Object p1) {
        return h(p0, p1);
    }

    default Object h(Object p0, Object p1) {
        return invoke(p0, p1);
    }
}
