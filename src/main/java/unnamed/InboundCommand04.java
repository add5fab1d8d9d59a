package unnamed;

/** The "go_home" command under the name the sealed serializer lists; the class is HomeCommand. */
public interface InboundCommand04 extends KeySpec {
}
