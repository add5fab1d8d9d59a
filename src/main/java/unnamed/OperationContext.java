package unnamed;

/** What an Operation may report its errors against (Fetcher's entries). */
public interface OperationContext extends Fetcher {
}
