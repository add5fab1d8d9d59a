package unnamed;

/** One text input session (Compose's TextInputSession): its service and the platform input it talks to. */
public final class InputSession {
    public final TextInputService service;
    public final PlatformTextInputService platformService;

    public InputSession(TextInputService service, PlatformTextInputService platformService) {
        this.service = service;
        this.platformService = platformService;
    }
}
