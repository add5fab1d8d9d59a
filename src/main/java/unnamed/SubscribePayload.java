/*
 * Keeps the subscription list and passes the user properties up as the body that SubscribeMessage
 * later reads.
 */
package unnamed;

/** A SUBSCRIBE's subscriptions, with its user properties as body. */
public final class SubscribePayload extends EncodableMessage {
    public final ItemList subscriptions;

    public SubscribePayload(ItemList subscriptions, UserProperties userProperties) {
        super(userProperties);
        this.subscriptions = subscriptions;
    }
}
