package unnamed;

/** The state a node is handed and passes on to its listener. */
public interface NodeState {
}
