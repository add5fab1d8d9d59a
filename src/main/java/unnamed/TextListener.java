/*
 * Base listener with empty hooks for incoming text and state changes; subclasses override the ones
 * they need.
 */
package unnamed;

public abstract class TextListener {
    public void onText(CharSequence chars) {
    }

    public void onState(ListenerState state) {
    }
}
