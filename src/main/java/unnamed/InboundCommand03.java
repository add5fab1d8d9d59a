package unnamed;

/** The "go_forward" command under the name the sealed serializer lists; the class is AltClickCommand. */
public interface InboundCommand03 extends KeySpec {
}
