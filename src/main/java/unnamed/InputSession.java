/*
 * Ties one text input session to its service and platform input. It forwards field value changes
 * to the platform only while the service still names this session as the current one.
 */
package unnamed;

/** One text input session (Compose's TextInputSession): its service and the platform input it talks to. */
public final class InputSession {
    public final TextInputService service;
    public final PlatformTextInputService platformService;

    public InputSession(TextInputService service, PlatformTextInputService platformService) {
        this.service = service;
        this.platformService = platformService;
    }

    /** Hands a new field value to the platform input, while this session is still the open one. */
    public void update(PageState oldValue, PageState newValue) {
        // This is an identity comparison: once the service opens another session, updates from
        // this stale one are silently dropped.
        if (service.currentSession.get() == this) {
            platformService.updateState(oldValue, newValue);
        }
    }
}
