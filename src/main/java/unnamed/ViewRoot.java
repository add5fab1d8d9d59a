/*
 * Holds the focus owner in a public final field set once at construction.
 */
package unnamed;

/** The Compose host view as its focus calls read it: the focus owner under the name focusManager. */
public final class ViewRoot {
    public final FocusOwnerState focusManager;

    public ViewRoot(FocusOwnerState focusManager) {
        this.focusManager = focusManager;
    }
}
