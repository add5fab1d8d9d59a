/*
 * onAbandoned does nothing by default, so implementers need only supply the other two.
 */
package unnamed;

/** A remembered value that hears when it enters and leaves the composition. */
public interface RememberObserver {
    void onRemembered();

    void onForgotten();

    default void onAbandoned() {
    }
}
