package unnamed;

/** Static helpers under this name. Coroutine part: createChannel (kotlinx's Channel() factory). */
public final class ComposeHelper {
    private ComposeHelper() {
    }

    /**
     * A channel of the given capacity; defaults (the Kotlin default-argument mask) must cover the
     * overflow policy and the undelivered-element handler, which then take their defaults (suspend
     * the sender, no handler).
     */
    public static Channel createChannel(int capacity, int defaults, Object unused) {
        if ((defaults & 6) != 6) {
            throw new IllegalArgumentException("createChannel takes only the capacity; defaults=" + defaults);
        }
        return Channel.create(capacity, kotlinx.coroutines.channels.BufferOverflow.SUSPEND, null);
    }
}
