/*
 * Pairs the platform's text input service with the session now open. currentSession starts empty
 * and is an AtomicReference, so it can be swapped atomically.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/** Text input for the composition (Compose's TextInputService): the session currently open, if any. */
public final class TextInputService {
    public final PlatformTextInputService platformService;
    public final AtomicReference<InputSession> currentSession = new AtomicReference<>();

    public TextInputService(PlatformTextInputService platformService) {
        this.platformService = platformService;
    }
}
