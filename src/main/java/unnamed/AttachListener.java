package unnamed;

import android.view.View;

/** A listener to a view's attach and detach (the one a composition strategy installs on its view). */
public abstract class AttachListener implements View.OnAttachStateChangeListener {
}
