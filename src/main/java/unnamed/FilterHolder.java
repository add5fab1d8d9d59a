/*
 * Has two roles: a static default validator shared by every caller, and, for each instance, two
 * vectors that collect a context menu's items and the filters its visited nodes register.
 */
package unnamed;

/**
 * The default validator of a text setting (every value is accepted) and, as an instance, a context
 * menu's item builder.
 */
public final class FilterHolder {
    public static final CallbackConsumer defaultFilter = new ClearLambdas(29);

    // As a context menu's builder (RangeUtils.kt's createFilterList): the items the visited nodes
    // add, in order, and the filters they register.
    public final MutableNodeVector entries = new MutableNodeVector(new Object[16]);
    /**
     * The vectors start with backing arrays of 16 and 4 slots. add and addFilter append in call
     * order, so items keep the order in which the nodes were visited.
     */
    public final MutableNodeVector predicates = new MutableNodeVector(new Object[4]);

    /** An empty builder. */
    public FilterHolder() {
    }

    public final void add(Object item) {
        entries.add(item);
    }

    public final void addFilter(CallbackConsumer filter) {
        predicates.add(filter);
    }
}
