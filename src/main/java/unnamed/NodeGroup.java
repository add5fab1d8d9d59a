/*
 * Contract for a group of nodes whose work runGroup runs.
 */
package unnamed;

/** A group of nodes with work to run over them. */
public interface NodeGroup {
    void runGroup();
}
