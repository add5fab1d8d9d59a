package unnamed;

/** A channel values are sent into without suspending (SendChannel.trySend) under its short name. */
public interface dy3 {
    Object p(Object element);
}
