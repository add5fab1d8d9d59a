package unnamed;

/** The "lock" command under the name the sealed serializer lists; the class is ActivityActionCommand. */
public interface InboundCommand09 extends KeySpec {
}
