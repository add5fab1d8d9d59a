/*
 * Keeps helpers in an ArrayList: attaching the same helper twice stores two entries, and detach
 * removes only the first equal one.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Keeps the helpers attached to it; an effect attaches one and detaches it when it leaves. */
public final class ShareSource {
    public final List<ShareHelper> helpers = new ArrayList<>();

    public void attach(ShareHelper helper) {
        helpers.add(helper);
    }

    public void detach(ShareHelper helper) {
        helpers.remove(helper);
    }
}
