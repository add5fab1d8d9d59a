/*
 * Joins several no-argument function interfaces into one and chains their default methods, so
 * overriding any single link makes every name return the same value.
 */
package unnamed;

/**
 * A function of no arguments. Its other names (ZeroArgFunction, Action0) are its supertypes; an implementor
 * overrides one of invoke, run, a, execute, produce or call, and each answers through the others.
 */
public interface Action extends Action0, NoArgCallback, kotlin.jvm.functions.Function0<Object> {
    @Override
    default Object invoke() {
        return run();
    }

    default Object run() {
        return a();
    }

    @Override
    default Object a() {
        return execute();
    }

    default Object execute() {
        return produce();
    }

    default Object produce() {
        return provide();
    }

    /** The supplied value, when the function is a default's supplier (see DefaultProviderSupplier). */
    default Object provide() {
        return call();
    }

    default Object call() {
        return invoke();
    }

    /**
     * perform, get and now sit outside the ring and all go through invoke.
     */
    default Object perform() {
        return invoke();
    }

    /** The value the function gives, when it is a supplier (the managed-config bundle reads). */
    default Object get() {
        return invoke();
    }

    /** A clock's reading, when the function is a clock (see Clocks). */
    default Object now() {
        return invoke();
    }
}
