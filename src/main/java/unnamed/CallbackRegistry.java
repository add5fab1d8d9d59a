/*
 * A single instance is built at class load; the private constructor allows no other.
 */
package unnamed;

/** The registry callback adapters belong to; DEFAULT is the process-wide one. */
public final class CallbackRegistry {
    public static final CallbackRegistry DEFAULT = new CallbackRegistry();

    private CallbackRegistry() {
    }
}
