package unnamed;

/** A semantics value that merges first-wins (MergeStrategy.FIRST_ATTRIBUTES). */
public class Attributes {
}
