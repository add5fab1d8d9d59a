package unnamed;

/** A channel whose two directions can be closed one by one (Netty's DuplexChannel). */
public interface HalfClosableChannel extends NetChannel {
}
