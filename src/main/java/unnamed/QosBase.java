package unnamed;

/**
 * Something delivered at a quality of service; DeliveryQos names an incoming message under it.
 */
public interface QosBase {
}
