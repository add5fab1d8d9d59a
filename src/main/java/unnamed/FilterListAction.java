/*
 * A single constant: REFRESH is the only action the menu offers for the selected lists.
 */
package unnamed;

/** What the list screen's menu does with the selected filter lists. */
public enum FilterListAction {
    REFRESH
}
