package unnamed;

import android.os.CancellationSignal;
import android.view.inputmethod.PreviewableHandwritingGesture;

public final class PreviewHandwritingDelegate extends HandwritingDelegateBase {
    public PreviewHandwritingDelegate(InputTarget target, HandlerConfig cancelledAction) {
        super(target, cancelledAction);
    }

    @Override
    public final boolean previewHandwritingGesture(PreviewableHandwritingGesture gesture, CancellationSignal cancellationSignal) {
        InputTarget target = this.target;
        // With no target, the gesture is reported as not handled instead of throwing.
        return target == null ? false : target.previewHandwritingGesture(gesture, cancellationSignal);
    }
}
