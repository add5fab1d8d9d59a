package unnamed;

/** The "restart_app" command under the name the sealed serializer lists; the class is RestartAppCommand. */
public interface InboundCommand18 extends KeySpec {
}
