package unnamed;

/** {@link SecureChannelHandler} under the name its listener uses. */
public abstract class OuterChannelHandler extends SecureChannelHandler {
}
