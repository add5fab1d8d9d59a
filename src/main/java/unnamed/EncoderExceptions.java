/*
 * Builds, without throwing, the exception for a packet too large even at its smallest encoding;
 * the caller throws it.
 */
package unnamed;

import io.netty.handler.codec.EncoderException;

/** The errors the MQTT encoders throw. */
public final class EncoderExceptions {
    private EncoderExceptions() {
    }

    /** A packet that can't be made to fit the maximum packet size the server allows. */
    public static EncoderException tooLarge(OutgoingMessage message, int encodedLength, int maximumPacketSize) {
        // For lengths 300 and 256 the text, after the message's type, ends "minimal possible
        // encoded length: 300, maximum: 256.".
        return new EncoderException(message.getType() + " exceeded maximum packet size, minimal possible encoded length: "
                + encodedLength + ", maximum: " + maximumPacketSize + ".");
    }
}
