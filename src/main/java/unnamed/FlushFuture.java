package unnamed;

/** The future of the last flush before a TLS close. */
public interface FlushFuture extends ResultFuture {
}
