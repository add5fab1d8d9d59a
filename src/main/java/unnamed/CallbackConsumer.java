/*
 * The default names form one cycle, invoke to apply to i to consume and back to invoke, and every
 * other name calls invoke.
 */
package unnamed;

/**
 * A function of one argument. The callers name its call invoke, i, apply, accept, convert, emit
 * or draw; an implementor overrides invoke or apply (or i), and every name answers through it.
 */
public interface CallbackConsumer extends UnaryFunction, kotlin.jvm.functions.Function1<Object, Object> {
    /**
     * An implementor must override at least one of invoke, apply, i or consume. If none is
     * overridden, any call loops until StackOverflowError.
     */
    @Override
    default Object invoke(Object p0) {
        return apply(p0);
    }

    default Object apply(Object p0) {
        return i(p0);
    }

    @Override
    default Object i(Object p0) {
        return consume(p0);
    }

    /** invoke under the name the layout placement blocks override (MultiKindLambda). */
    default Object consume(Object p0) {
        return invoke(p0);
    }

    /**
     * accept, convert, emit, draw and test all go through invoke, so overriding any one method of
     * the cycle covers every name.
     */
    default Object accept(Object p0) {
        return invoke(p0);
    }

    default Object convert(Object p0) {
        return invoke(p0);
    }

    default Object emit(Object p0) {
        return invoke(p0);
    }

    default Object draw(Object p0) {
        return invoke(p0);
    }

    /** invoke under the name predicates are called by (a Boolean result). */
    default Object test(Object p0) {
        return invoke(p0);
    }
}
