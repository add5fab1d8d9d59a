package unnamed;

/** The "set_volume" command under the name the sealed serializer lists; the class is SetVolumeCommand. */
public interface InboundCommand16 extends KeySpec {
}
