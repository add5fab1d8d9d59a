package unnamed;

/** The completion a disconnect waits on until the channel is closed. */
public abstract class PendingPromise {
}
