/*
 * Two public mutable fields that callers set and read directly; both start null.
 */
package unnamed;

/** Where a lazy layout's prefetches go: the scheduler queue (null while none is attached) and the request key. */
public final class PrefetchSlot {
    public BackButtonService queue;
    public CredentialRequest requestKey;
}
