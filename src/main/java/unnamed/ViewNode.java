package unnamed;

import android.content.Context;
import android.view.View;

/** A HostedView holding the given view as its only child. */
public final class ViewNode extends HostedView {
    private final View view;

    public ViewNode(Context context, View view) {
        super(context);
        this.view = view;
        addView(view);
    }

    @Override
    public View getView() {
        return view;
    }
}
