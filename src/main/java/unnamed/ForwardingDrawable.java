package unnamed;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.DrawableWrapper;

/** A drawable that draws through another one, which can be swapped (DrawableWrapperCompat's role). */
public class ForwardingDrawable extends DrawableWrapper {
    public Drawable wrapped;

    public ForwardingDrawable(Drawable wrapped) {
        super(wrapped);
        this.wrapped = wrapped;
    }

    public final void setWrapped(Drawable drawable) {
        this.wrapped = drawable;
        setDrawable(drawable);
    }
}
