/*
 * Single-method view of an event; b reports whether the event triggers a latch.
 */
package unnamed;

/** An event as the latching observers read it: b() is whether it triggers. */
public interface LatchTriggerEvent {
    boolean b();
}
