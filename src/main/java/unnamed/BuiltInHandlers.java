/*
 * Forwards its byte kind to TypedFactory, which decides the behaviour from it.
 */
package unnamed;

/**
 * TypedFactory under the name ResourceLoader gives its default: kind 10 is the system resolver
 * ("Dns.SYSTEM"), which looks hosts up and makes their sessions.
 */
public final class BuiltInHandlers extends TypedFactory {
    public BuiltInHandlers(byte kind) {
        super(kind);
    }
}
