package unnamed;

/** A pinnable container's handle (PinnableContainer.pin): start pins the item so it stays composed, stop releases it. */
public interface Resource {
    void start();

    void stop();
}
