/*
 * Every drawing call goes to delegate when one is set; with none, draw paints nothing, alpha and
 * colour filter are dropped, and opacity reports transparent. delegate is a public mutable field,
 * so it can be swapped between frames.
 */
package unnamed;

/** A drawable that draws through its delegate, as an animated vector drawable compat wraps the platform one; the delegate's invalidations reach it through callback. */
public class WrapperDrawable extends android.graphics.drawable.Drawable {
    public android.graphics.drawable.Drawable delegate;
    /**
     * Built once per wrapper; each request from the delegate is re-issued as this drawable's own,
     * so whatever holds the wrapper redraws or reschedules it.
     */
    public final android.graphics.drawable.Drawable.Callback callback = new android.graphics.drawable.Drawable.Callback() {
        @Override
        public void invalidateDrawable(android.graphics.drawable.Drawable who) {
            invalidateSelf();
        }

        @Override
        public void scheduleDrawable(android.graphics.drawable.Drawable who, Runnable what, long when) {
            scheduleSelf(what, when);
        }

        @Override
        public void unscheduleDrawable(android.graphics.drawable.Drawable who, Runnable what) {
            unscheduleSelf(what);
        }
    };

    public WrapperDrawable(android.content.Context context) {
    }

    @Override
    public void draw(android.graphics.Canvas canvas) {
        if (delegate != null) {
            delegate.draw(canvas);
        }
    }

    @Override
    public void setAlpha(int alpha) {
        if (delegate != null) {
            delegate.setAlpha(alpha);
        }
    }

    @Override
    public void setColorFilter(android.graphics.ColorFilter colorFilter) {
        if (delegate != null) {
            delegate.setColorFilter(colorFilter);
        }
    }

    @Override
    public int getOpacity() {
        // Without a delegate the wrapper reports TRANSPARENT, so it is not taken to cover what
        // lies behind it.
        return delegate != null ? delegate.getOpacity() : android.graphics.PixelFormat.TRANSPARENT;
    }
}
