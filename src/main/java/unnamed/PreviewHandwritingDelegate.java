/*
 * Passes handwriting gesture previews to the PlatformInputConnection read from the base class, and
 * returns false when that connection is null.
 */
package unnamed;

import android.os.CancellationSignal;
import android.view.inputmethod.PreviewableHandwritingGesture;

public final class PreviewHandwritingDelegate extends HandwritingDelegateBase {
    public PreviewHandwritingDelegate(PlatformInputConnection target, pa cancelledAction) {
        super(target, cancelledAction);
    }

    @Override
    public final boolean previewHandwritingGesture(PreviewableHandwritingGesture gesture, CancellationSignal cancellationSignal) {
        PlatformInputConnection target = this.b;
        return target == null ? false : target.previewHandwritingGesture(gesture, cancellationSignal);
    }
}
