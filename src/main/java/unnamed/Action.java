package unnamed;

/**
 * A function of no arguments. Its other names (sc1, Action0) are its supertypes; an implementor
 * overrides invoke or a, and each answers through the other.
 */
public interface Action extends Action0, kotlin.jvm.functions.Function0<Object> {
    @Override
    default Object invoke() {
        return a();
    }

    @Override
    default Object a() {
        return invoke();
    }
}
