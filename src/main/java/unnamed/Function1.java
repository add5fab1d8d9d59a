package unnamed;

/**
 * A function of one argument under the name the filter-list loader and some Compose files use;
 * accept returns the result of invoke.
 */
public interface Function1 extends kotlin.jvm.functions.Function1<Object, Object> {
    default Object accept(Object p0) {
        return invoke(p0);
    }
}
