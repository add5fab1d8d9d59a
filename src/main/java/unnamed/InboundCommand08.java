package unnamed;

/** The "set_brightness" command under the name the sealed serializer lists; the class is SetBrightnessCommand. */
public interface InboundCommand08 extends KeySpec {
}
