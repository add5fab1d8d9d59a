package unnamed;

/** The "search" command under the name the sealed serializer lists; the class is ForwardCommand. */
public interface InboundCommand15 extends KeySpec {
}
