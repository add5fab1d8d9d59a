package unnamed;

/** Where one link keeps its current style registration with the owner's registry. */
public class ObserverSlot {
    public final ObserverRegistry owner;
    public Object current;

    public ObserverSlot(ObserverRegistry owner) {
        this.owner = owner;
    }
}
