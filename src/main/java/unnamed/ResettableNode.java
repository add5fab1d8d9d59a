package unnamed;

/** A pointer-input modifier node: told to drop the gesture it is tracking when pointer input is cancelled. */
public interface ResettableNode {
    void onReset();
}
