package unnamed;

public final class ConfigHolder2 {
    /**
     * Shared request, built once when the class initializes.
     */
    public static final Request config;

    static {
        Request request = new Request((byte) 13, false);
        // Only created when the platform supports it.
        request.delegate = PlatformSupport.isSupported() ? request.createDelegate() : null;
        config = request;
    }
}
