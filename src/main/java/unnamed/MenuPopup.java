/*
 * A popup's holder registers a callback for menu events, and uses isShowing and dismiss to close
 * the popup while it is up.
 */
package unnamed;

/** A shown menu's popup window (appcompat's MenuPopup). */
public interface MenuPopup {
    /** The callback told when the popup's menu closes or opens a submenu. */
    void setCallback(MenuCallback callback);

    boolean isShowing();

    void dismiss();
}
