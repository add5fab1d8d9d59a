package unnamed;

/** The "keep_screen_on" command under the name the sealed serializer lists; the class is KeepScreenOnCommand. */
public interface InboundCommand07 extends KeySpec {
}
