/*
 * An enum with a single value, so a field of this type holds NONE or null.
 */
package unnamed;

/** Which dialog the filter-list screen shows; NONE closes it. */
public enum DialogState {
    NONE
}
