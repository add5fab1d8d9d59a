/*
 * Lets a consumer take channel elements one at a time without suspending.
 */
package unnamed;

/** A channel read without suspending: poll gives the next element, null, or a ClosedMarker once closed. */
public interface ValueChannel {
    Object poll();
}
