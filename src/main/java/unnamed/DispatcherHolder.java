package unnamed;

/**
 * The dispatchers that launch and withContext fall back on: DEFAULT (and dispatcher) is
 * Dispatchers.Default, background is Dispatchers.IO.
 */
public final class DispatcherHolder {
    public static final ModeValue DEFAULT = ModeValue.DEFAULT;
    public static final ModeValue dispatcher = ModeValue.DEFAULT;
    public static final ModeValue background = ModeValue.IO;

    private DispatcherHolder() {
    }
}
