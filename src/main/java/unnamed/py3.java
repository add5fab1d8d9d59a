package unnamed;

/** A JSON decoding failure (kotlinx's JsonDecodingException). */
public class py3 extends SerializationException {
    public py3(String message) {
        super(message);
    }
}
