/*
 * Holds the selection parameters last used, starting from TextSelectionParams.EMPTY rather than
 * null.
 */
package unnamed;

/**
 * A selectable text's selection state (BasicText's SelectionController): the parameters it was
 * last laid out with.
 */
public final class LayoutState {
    public TextSelectionParams layout = TextSelectionParams.EMPTY;

}
