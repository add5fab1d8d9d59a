package unnamed;

/** The timeout of an HttpCall. */
public final class CallTimeout {
}
