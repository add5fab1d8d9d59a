package unnamed;

/** The "go_back" command under the name the sealed serializer lists; the class is MainClickCommand. */
public interface InboundCommand02 extends KeySpec {
}
