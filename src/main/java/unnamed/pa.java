/*
 * Callback that receives the wrapper whose connection has closed; a is its only notification.
 */
package unnamed;

/** Told when a nullable input connection wrapper has closed and dropped its delegate. */
public interface pa {
    void a(NullableInputConnectionWrapper wrapper);
}
