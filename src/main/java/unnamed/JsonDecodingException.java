/*
 * JsonTextReader throws this for malformed text, with the offset and the reason in the message.
 */
package unnamed;

/** A JSON decoding failure (kotlinx's JsonDecodingException). */
public class JsonDecodingException extends SerializationException {
    public JsonDecodingException(String message) {
        super(message);
    }
}
