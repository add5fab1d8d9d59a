package unnamed;

/**
 * Two parallel arrays of the same given size, one for values and one for context elements, both
 * starting with null entries.
 */
public final class SlotArrays {
    public final Object[] values;
    public final ContextElement[] elements;
    
    public SlotArrays(final int size, final CoroutineContext2 context) {
        this.values = new Object[size];
        this.elements = new ContextElement[size];
    }
}
