package unnamed;

/** The request or response of an HttpCall. */
public final class HttpMessage {
}
