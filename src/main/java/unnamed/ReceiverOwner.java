package unnamed;

/** The owner a receiver is registered with (FilteredReceiver). */
public interface ReceiverOwner {
}
