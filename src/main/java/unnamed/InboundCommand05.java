package unnamed;

/** The "go_to_url" command under the name the sealed serializer lists; the class is OpenUrlCommand. */
public interface InboundCommand05 extends KeySpec {
}
