package unnamed;

/** Resolves socket addresses (Netty's AddressResolver); see {@link AbstractAddressResolver}. */
public interface AddressResolver {
}
