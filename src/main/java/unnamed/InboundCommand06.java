package unnamed;

/** The "launch_app" command under the name the sealed serializer lists; the class is LaunchAppCommand. */
public interface InboundCommand06 extends KeySpec {
}
