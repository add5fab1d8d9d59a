package unnamed;

/** An event a modifier node receives and forwards to its receiver. */
public class NodeEvent {
}
