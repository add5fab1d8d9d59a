/*
 * Keeps one Callback in a plain public field, so any holder of the instance may replace or clear
 * it.
 */
package unnamed;

/** Holds the callback that node events are forwarded to. */
public final class EventCallbackHolder {
    public interface Callback {
        void handle(NodeEvent event);
    }

    public Callback callback;
}
