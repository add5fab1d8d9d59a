/*
 * The two default methods call each other, so an implementor must override at least one of invoke
 * and m; overriding neither recurses until the stack overflows.
 */
package unnamed;

/**
 * A function of four arguments (Function4Alias under its short name); an implementor overrides invoke or m,
 * and each answers through the other.
 */
public interface ComposableFunction4 extends Function4Alias, kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object> {
    @Override
    default Object invoke(Object p0, Object p1, Object p2, Object p3) {
        return m(p0, p1, p2, p3);
    }

    @Override
    default Object m(Object p0, Object p1, Object p2, Object p3) {
        return invoke(p0, p1, p2, p3);
    }
}
