package unnamed;

/** Serializer of the "clear_cache" command (ClearCacheCommand). */
public final class ClearCacheSerializer extends InboundCommandSerializer {
    /**
     * The single shared instance; the constructor is private.
     */
    public static final ClearCacheSerializer INSTANCE = new ClearCacheSerializer();

    private ClearCacheSerializer() {
        // The factory drops the trailing data argument, because this command carries no payload.
        super("clear_cache", null, NONE, (seen, id, targets, users, toast, wake, data) -> new ClearCacheCommand(seen, id, targets, users, toast, wake),
                null);
    }
}
