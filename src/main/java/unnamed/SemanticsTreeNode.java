package unnamed;

public class SemanticsTreeNode {
}
