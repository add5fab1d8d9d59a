/*
 * Appends a requester element to the given chain, so the node it creates joins that requester
 * while attached.
 */
package androidx.compose.foundation.relocation;

import unnamed.ComposeModifier;
import unnamed.EventDispatcher;

/** Modifier.bringIntoViewRequester(requester) under its short name. */
public final class a {
    private a() {
    }

    public static ComposeModifier a(ComposeModifier modifier, EventDispatcher requester) {
        return modifier.then(new BringIntoViewRequesterElement(requester));
    }
}
