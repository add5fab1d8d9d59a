package unnamed;

/** The "page_down" command under the name the sealed serializer lists; the class is PageDownCommand. */
public interface InboundCommand12 extends KeySpec {
}
