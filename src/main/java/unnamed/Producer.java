/*
 * Wraps a ClipData given at construction in a final field.
 */
package unnamed;

import android.content.ClipData;

/** What a clipboard holds (Compose's ClipEntry): the platform clip data. */
public class Producer {
    public final ClipData clipData;

    public Producer(ClipData clipData) {
        this.clipData = clipData;
    }
}
