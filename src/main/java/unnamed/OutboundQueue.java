package unnamed;

/** {@link OutboundBuffer} under the name the channel operations return it by. */
public abstract class OutboundQueue extends OutboundBuffer {
}
