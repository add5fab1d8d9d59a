/*
 * Pairs a link's style registry with the registration it currently holds there.
 */
package unnamed;

/** Where one link keeps its current style registration with the owner's registry. */
public class ObserverSlot {
    public final LinkStyleRegistry owner;
    /**
     * Null until something stores a registration; it is public and mutable.
     */
    public Object current;

    public ObserverSlot(LinkStyleRegistry owner) {
        this.owner = owner;
    }
}
