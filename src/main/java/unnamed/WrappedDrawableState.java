/*
 * Constant state wrapping another drawable's constant state: theme and configuration queries are
 * forwarded, and each newDrawable overload wraps a fresh drawable from the wrapped state in a new
 * WrapperDrawable.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

public final class WrappedDrawableState extends Drawable.ConstantState {
    public final Drawable.ConstantState wrapped;

    public WrappedDrawableState(Drawable.ConstantState constantState) {
        this.wrapped = constantState;
    }

    @Override
    public final boolean canApplyTheme() {
        return this.wrapped.canApplyTheme();
    }

    @Override
    public final int getChangingConfigurations() {
        return this.wrapped.getChangingConfigurations();
    }

    @Override
    public final Drawable newDrawable() {
        WrapperDrawable tint = new WrapperDrawable(null);
        tint.delegate = this.wrapped.newDrawable();
        // Setting the delegate's callback to the wrapper's callback routes the delegate's
        // invalidate and schedule requests to that callback, so redraws of the inner drawable are
        // not lost.
        tint.delegate.setCallback(tint.callback);
        return tint;
    }

    @Override
    public final Drawable newDrawable(Resources res) {
        WrapperDrawable tint = new WrapperDrawable(null);
        tint.delegate = this.wrapped.newDrawable(res);
        tint.delegate.setCallback(tint.callback);
        return tint;
    }

    @Override
    public final Drawable newDrawable(Resources res, Resources.Theme theme) {
        WrapperDrawable tint = new WrapperDrawable(null);
        tint.delegate = this.wrapped.newDrawable(res, theme);
        tint.delegate.setCallback(tint.callback);
        return tint;
    }
}
