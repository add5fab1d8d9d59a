/*
 * Shared default quality of service: exactly-once delivery.
 */
package unnamed;

public interface DeliveryGuarantee {
    QosLevel defaultQos = QosLevel.EXACTLY_ONCE;
}
