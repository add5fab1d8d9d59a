/*
 * Plain enum whose constants carry no data or behaviour.
 */
package unnamed;

/** Where a position lies against a selectable (text selection's Direction). */
public enum SelectionDirection {
    BEFORE,
    ON,
    AFTER
}
