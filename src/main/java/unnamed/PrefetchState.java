package unnamed;

/** A lazy list's prefetch state: the pending PrefetchRequests, in handles. */
public final class PrefetchState {
    public final ObjectVector handles = new ObjectVector();
}
