/*
 * A FrameLayout subclass that adds only a constructor passing the context up, so child views
 * follow FrameLayout's layout rules.
 */
package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * The Android view that hosts composed content and its interop views (the role of Compose's
 * AndroidComposeView); layers record into its render nodes and listeners attach to it.
 */
public class HostView extends FrameLayout {
    public HostView(Context context) {
        super(context);
    }
}
