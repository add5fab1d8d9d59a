package unnamed;

/** A network channel of the flattened Netty (Netty's Channel). */
public interface NetChannel {
}
