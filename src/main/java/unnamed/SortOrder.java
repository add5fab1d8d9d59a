/*
 * Implementations need supply only ordinal(), the single method declared here.
 */
package unnamed;

/** A sort order option (name, date, size) under the name the file pickers use; its ordinal picks the label (ScreenLabelProvider). */
public interface SortOrder {
    int ordinal();
}
