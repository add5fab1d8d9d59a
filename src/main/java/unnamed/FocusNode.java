package unnamed;

/** A focus target (FocusTarget, Compose's FocusTargetNode) under the name focus search passes it by. */
public interface FocusNode {
}
