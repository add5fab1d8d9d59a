/*
 * Animation listener that, unless suppressFinish ran since the last onShow, clears a field of the
 * held view on finish and passes the stored state byte to the view's static b; onShow calls the
 * view's static a and re-arms finishing.
 */
package unnamed;

import androidx.appcompat.widget.ActionBarContextView;

public final class ActionModeDelegate implements AnimationListener {
    public final ActionBarContextView view;
    public byte state;
    public boolean finished;

    public ActionModeDelegate(ActionBarContextView view) {
        this.view = view;
        this.finished = false;
    }

    @Override
    public final void onFinish() {
        if (this.finished) {
            return;
        }
        ActionBarContextView view = this.view;
        view.k = null;
        ActionBarContextView.b(view, this.state);
    }

    @Override
    public final void onShow() {
        ActionBarContextView.a(this.view);
        this.finished = false;
    }

    @Override
    public final void suppressFinish() {
        this.finished = true;
    }

}
