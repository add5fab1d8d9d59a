/*
 * Acts on a stream by sending it the REFUSED_STREAM error code with a null second argument.
 */
package unnamed;

final public class RefusedStreamHandler extends StreamAction {
    @Override
    public final void applyTo(StreamChannel stream) {
        stream.send(StreamErrorCode.REFUSED_STREAM, null);
    }
}
