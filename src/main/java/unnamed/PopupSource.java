/*
 * Holds only the final reference to its host PopupHolder, fixed at construction.
 */
package unnamed;

/** The task that shows a window's action-mode popup (AppCompatDelegateImpl's show-popup runnable): its host. */
public final class PopupSource {
    public final PopupHolder holder;

    public PopupSource(PopupHolder holder) {
        this.holder = holder;
    }
}
