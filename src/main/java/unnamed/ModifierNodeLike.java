package unnamed;

/** A pointer-input modifier node as hit testing asks it: whether siblings below it are tested too. */
public interface ModifierNodeLike {
    /** sharePointerInputWithSiblings: true lets the hit go on to the next sibling. */
    boolean consumesHit();
}
