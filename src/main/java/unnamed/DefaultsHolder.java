package unnamed;

public abstract class DefaultsHolder {
    public static final ModeValue DEFAULT_MODE = ModeValue.DEFAULT;
    public static final CoroutineContext DEFAULT_STYLE;

    static {
        // reading the field makes sure StyleConstants is initialized first
        int i = StyleConstants.DEFAULT;
        // Assigned after StyleConstants is initialized, so its statics are ready by then.
        DEFAULT_STYLE = CoroutineContext.DEFAULT;
    }

    // The dispatchers under the names the activity uses: DEFAULT is Dispatchers.Default,
    // BACKGROUND is Dispatchers.IO. INSTANCE is the holder itself (kotlinx's Dispatchers object).
    public static final ModeValue DEFAULT = ModeValue.DEFAULT;
    public static final ModeValue BACKGROUND = ModeValue.IO;
    public static final DefaultsHolder INSTANCE = new DefaultsHolder() {
    };
}
