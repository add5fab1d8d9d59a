/*
 * Declares an interface whose default delivery mode is AT_MOST_ONCE.
 */
package unnamed;

public interface DeliveryQos extends QosBase {
    static final DeliveryMode DEFAULT_QOS = DeliveryMode.AT_MOST_ONCE;
}
