package unnamed;

/** A lazy list's prefetch state: the pending PrefetchRequests, in handles. */
public final class PrefetchState implements InitMarker {
    public final ObjectVector handles = new ObjectVector();
}
