/*
 * A single-method type, so a lambda can implement show.
 */
package unnamed;

/** A dialog that a background task shows on the main thread (WebBridgeTask kind 0). */
public interface ConfirmDialog {
    void show();
}
