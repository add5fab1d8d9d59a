/*
 * notifyEvent has no effect except raising IllegalStateException with a fixed message, so it never
 * returns normally.
 */
package unnamed;

/**
 * The event hook TaggedFunction kind 15 calls. No caller builds that kind, so what it notifies
 * can't be told; it fails if it is ever reached.
 */
public final class EventHooks {
    private EventHooks() {
    }

    public static void notifyEvent() {
        throw new IllegalStateException("TaggedFunction kind 15 has no known event");
    }
}
