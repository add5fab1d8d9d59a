package unnamed;

/** What scheduling a lazy-list prefetch returns (Compose's PrefetchHandle). */
public interface PrefetchHandle {
}
