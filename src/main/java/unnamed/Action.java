package unnamed;

/**
 * A function of no arguments. Its other names (sc1, Action0) are its supertypes; an implementor
 * overrides one of invoke, run or a, and each answers through the others.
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
        return invoke();
    }

    default Object perform() {
        return invoke();
    }
}
