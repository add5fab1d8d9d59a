/*
 * Composable block of four arguments, with invoke passing to render and render passing to m. An
 * implementor overrides one of them, and an override of invoke bypasses render. A six-argument
 * invoke overload for enum list items does nothing unless overridden.
 */
package unnamed;

/**
 * A composable block of four arguments (values, composer, changed flags) that renders an item;
 * an implementor overrides render, invoke or m, and the others answer through it.
 */
public interface ItemRenderer extends ComposableFunction4 {
    @Override
    default Object invoke(Object p0, Object p1, Object p2, Object p3) {
        return render(p0, p1, p2, p3);
    }

    default Object render(Object p0, Object p1, Object p2, Object p3) {
        return m(p0, p1, p2, p3);
    }

    /** A list's item (EnumItemContent): scope, index, item, selected, composer, changed; those that take it override it. */
    default Object invoke(ItemScope scope, Integer index, Object item, Boolean selected, Composer composer, Integer changed) {
        // The default does nothing and returns Unit.
        return Unit.INSTANCE;
    }
}
