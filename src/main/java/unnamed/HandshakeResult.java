package unnamed;

/**
 * Outcome of a protocol negotiation.
 */
public enum HandshakeResult {
	ACCEPT,
	FATAL_ALERT,
	CHOOSE_MY_LAST_PROTOCOL
}
