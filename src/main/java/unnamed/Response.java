/*
 * Holds one pending request's outcome in two public final fields that the constructor sets once;
 * either field may be null.
 */
package unnamed;

/** The answer to a pending MQTT request: its payload and the error it failed with, or null. */
public final class Response {
    public final Object payload;
    public final Throwable error;

    public Response(Object payload, Throwable error) {
        this.payload = payload;
        this.error = error;
    }
}
