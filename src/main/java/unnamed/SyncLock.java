package unnamed;

/** An object used only as a monitor (a view model's lock around its closeables). */
public final class SyncLock {
}
