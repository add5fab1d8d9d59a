/*
 * Resets the stream with the given code and cause.
 */
package unnamed;

/** A stream that can be reset with an error code. */
public interface StreamChannel {
    void send(StreamErrorCode errorCode, Object cause);
}
