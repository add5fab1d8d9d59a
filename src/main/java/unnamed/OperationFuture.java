package unnamed;

/** {@link ChannelOperation} under the name the handshake listener uses. */
public interface OperationFuture extends ChannelOperation {
}
