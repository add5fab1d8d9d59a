package unnamed;

/** A node of a modifier chain (Compose's DelegatableNode) under the name the layout modifier interface extends. */
public interface StreamStage {
}
