/*
 * Carries a "page_down" request: the shared command fields go to InboundCommand with that type
 * fixed, and the command's own data is kept in payload.
 */
package unnamed;

import java.util.Set;

/** The "page_down" command: scrolls down a page, or to the bottom with data.bottom. */
public final class PageDownCommand extends InboundCommand implements InboundCommand12 {
    public final KeyExtras payload;

    public PageDownCommand(int seen, String messageId, Set targetInstances, Set targetUsernames, boolean showToast,
            boolean wakeScreen, KeyExtras payload) {
        super("page_down", seen, messageId, targetInstances, targetUsernames, showToast, wakeScreen);
        this.payload = payload;
    }
}
