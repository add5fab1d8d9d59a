package unnamed;

/** Netty's ReferenceCounted under the name the flattened datagram packet returns from touch. */
public interface RefCounted extends io.netty.util.ReferenceCounted {
}
