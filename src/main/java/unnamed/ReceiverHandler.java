package unnamed;

/** What a FilteredReceiver hands what it receives to. */
public interface ReceiverHandler {
}
