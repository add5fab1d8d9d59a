package unnamed;

/** An entry of a LinkedQueue (the MQTT client's pending requests, packets and subscribers). */
public class QueueNode extends LinkedNode {
}
