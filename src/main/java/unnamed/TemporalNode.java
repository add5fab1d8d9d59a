package unnamed;

/** A node whose current state is kept beside it in a state cell. */
public interface TemporalNode {
}
