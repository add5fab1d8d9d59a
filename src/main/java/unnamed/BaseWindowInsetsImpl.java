/*
 * Both constructors let RawInsetsImpl set windowInsets from the platform insets or from a source,
 * then copy that reference into platformInsets.
 */
package unnamed;

import android.view.WindowInsets;

/** The platform-backed insets under the name WindowInsetsImpl builds on; platformInsets is windowInsets. */
public class BaseWindowInsetsImpl extends RawInsetsImpl {
    public final WindowInsets platformInsets;

    public BaseWindowInsetsImpl(WindowInsetsCompat host, WindowInsets insets) {
        super(host, insets);
        // Read after the superclass constructor has assigned windowInsets, so the two fields hold
        // the same object from construction.
        this.platformInsets = this.windowInsets;
    }

    public BaseWindowInsetsImpl(WindowInsetsCompat host, BaseWindowInsetsImpl source) {
        super(host, source);
        this.platformInsets = this.windowInsets;
    }
}
