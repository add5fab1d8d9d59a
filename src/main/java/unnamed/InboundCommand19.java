package unnamed;

/** The "unlock" command under the name the sealed serializer lists; the class is ActivityResetCommand. */
public interface InboundCommand19 extends KeySpec {
}
