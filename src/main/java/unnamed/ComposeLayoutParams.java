/*
 * Holds shared wrap-content layout params.
 */
package unnamed;

import android.view.ViewGroup;

/** The layout params a ComposeView is set as content with: wrap content both ways. */
public final class ComposeLayoutParams {
    /**
     * One shared mutable instance: changing its width or height affects every view given it.
     */
    public static final ViewGroup.LayoutParams DEFAULT =
            new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

    private ComposeLayoutParams() {
    }
}
