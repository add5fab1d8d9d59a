package unnamed;

public class SemanticsNodeEntry {
}
