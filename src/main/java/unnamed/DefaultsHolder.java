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
}
