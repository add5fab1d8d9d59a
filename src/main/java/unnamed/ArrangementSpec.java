package unnamed;

/**
 * A row's horizontal arrangement (Compose's Arrangement.Horizontal): the gap between children and
 * where each child starts along the row.
 */
public interface ArrangementSpec {
    /** Gap between neighbouring children (dp). */
    float getSpacing();

    /** Writes each child's x into outPositions; a right-to-left layout places from the right. */
    void arrange(ItemSource density, int totalSize, int[] sizes, Direction layoutDirection, int[] outPositions);
}
