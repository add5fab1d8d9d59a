/*
 * Writes a filter item into a mutable state, either as the item itself or wrapped in a one-element
 * list, depending on variant.
 */
package unnamed;

public final class StateAssignAction implements Action {
    public final byte variant;
    public final MutableState state;
    public final FilterItem item;

    /**
     * The parameter order differs from the field order; only variant is a byte, so the arguments
     * are not interchangeable.
     */
    public StateAssignAction(FilterItem filterItem, MutableState mutableState, byte b) {
        this.variant = b;
        this.item = filterItem;
        this.state = mutableState;
    }

    @Override // unnamed.Action
    public final Object invoke() {
        byte b = this.variant;
        Unit unit = Unit.INSTANCE;
        MutableState mutableState = this.state;
        FilterItem filterItem = this.item;
        switch (b) {
            // Variant 0 stores the bare item; every other variant value stores listOf(item).
            case 0:
                mutableState.setValue(filterItem);
                return unit;
            default:
                mutableState.setValue(ListFactory.listOf(filterItem));
                return unit;
        }
    }
}
