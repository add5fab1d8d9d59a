/*
 * Receives notice when something is shown or hidden, one method per transition.
 */
package unnamed;

public interface ShowHideCallback {
    void onHide();

    void onShow();
}
