/*
 * Wraps a ClipData so it can reach the clipboard's transform as a Producer.
 */
package unnamed;

import android.content.ClipData;

/** A clip entry under the name the copy coroutines build it by. */
public class ClipPayload extends Producer {
    public ClipPayload(ClipData clipData) {
        super(clipData);
    }
}
