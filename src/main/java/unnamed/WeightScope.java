/*
 * Returns a modifier that adds a weight to a child's existing modifier.
 */
package unnamed;

/** The scope of a row's or column's children (RowScope/ColumnScope): weight() gives a child a share of the free space. */
public interface WeightScope {
    ComposeModifier weight(ComposeModifier modifier, float weight);
}
