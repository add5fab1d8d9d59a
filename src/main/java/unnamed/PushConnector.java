package unnamed;

/** Who registered with UnifiedPush: the instance, the application and its connector token. */
public final class PushConnector {
    public final String instance;
    public final String application;
    public final String token;

    public PushConnector(String instance, String application, String token) {
        this.instance = instance;
        this.application = application;
        this.token = token;
    }
}
