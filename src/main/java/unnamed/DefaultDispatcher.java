package unnamed;

public final class DefaultDispatcher extends HandleFailure {
    /**
     * Shared instance. The byte goes to HandleFailure unchanged.
     */
    public static final DefaultDispatcher DEFAULT = new DefaultDispatcher((byte) 0x17);

    public DefaultDispatcher(byte b) {
        super(b);
    }

    // The coroutine dispatcher reached under this name (Dispatchers.Default); DEFAULT above is
    // the serial kind.
    public static final TaskDispatcher INSTANCE = ModeValue.DEFAULT;
}
