/*
 * Gives any implementing type one int accessor, errorCode, so callers can read the code without
 * knowing the concrete class.
 */
package unnamed;

/** An exception that carries the native error code that caused it. */
public interface ErrorCodeCarrier {
    int errorCode();
}
