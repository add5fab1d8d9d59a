/*
 * Keeps one final body, set by a subclass's constructor and never changed afterwards.
 */
package unnamed;

/**
 * A message over what it carries (HiveMQ's message wrappers and messages with user properties):
 * a SUBSCRIBE's body is its payload, and the payload's body is its user properties.
 */
public abstract class EncodableMessage {
    public final Object body;

    protected EncodableMessage(Object body) {
        this.body = body;
    }
}
