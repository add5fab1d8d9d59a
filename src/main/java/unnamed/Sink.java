package unnamed;

/** Something that takes results while it is active; a node's coordinates are active while attached. */
public interface Sink {
    boolean isActive();
}
