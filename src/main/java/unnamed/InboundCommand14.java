package unnamed;

/** The "reload" command under the name the sealed serializer lists; the class is ReloadCommand. */
public interface InboundCommand14 extends KeySpec {
}
