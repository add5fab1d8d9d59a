/*
 * Applies this action to the given stream.
 */
package unnamed;

/** An action applied to one stream (RefusedStreamHandler refuses it). */
public abstract class StreamAction {
    public abstract void applyTo(StreamChannel stream);
}
