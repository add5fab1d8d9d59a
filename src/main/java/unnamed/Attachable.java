package unnamed;

/** A node of the modifier tree that can be attached; TreeNode is its visited form. */
public interface Attachable {
}
