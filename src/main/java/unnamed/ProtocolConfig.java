package unnamed;

/**
 * Protocol configuration interface
 */
public interface ProtocolConfig extends ProtocolNegotiator {

    /**
     * Returns the application protocol.
     */
    ApplicationProtocol protocol();

    /**
     * Returns the behavior of the application selected listener.
     */
    HandshakeResult selectedListenerFailureBehavior();

}
