/*
 * INSTANCE is one shared receiver whose single abstract method forwards to
 * LayoutWeightModifierFactory.INSTANCE.weight.
 */
package unnamed;

/** RowScopeInstance: the receiver of a row's content, whose weight is LayoutWeightModifierFactory's. */
public final class RowScopeImpl {
    public static final RowContentScope INSTANCE = LayoutWeightModifierFactory.INSTANCE::weight;

    private RowScopeImpl() {
    }
}
