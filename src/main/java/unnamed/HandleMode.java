/*
 * Three handle display choices; none of the values carries data.
 */
package unnamed;

/** Which handles a text field shows (HandleState): none, the selection's two, or the cursor's. */
public enum HandleMode {
    None,
    Selection,
    Cursor
}
