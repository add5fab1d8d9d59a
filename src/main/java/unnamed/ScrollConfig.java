package unnamed;

/** How scroll deltas are read (Compose's ScrollConfig); the platform default only. */
public final class ScrollConfig {
}
