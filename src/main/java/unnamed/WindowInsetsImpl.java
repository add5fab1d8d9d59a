/*
 * Insets implementation over a platform WindowInsets that adds lazily computed, cached stable
 * insets. Both consume calls return new compat objects built from the platform's consumed insets,
 * with no view. The copy constructor carries over the source's cache, and setStableInsets replaces
 * it.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

public class WindowInsetsImpl extends BaseWindowInsetsImpl
{
    public Insets stableInsets = null;

    public WindowInsetsImpl(WindowInsetsCompat result, WindowInsetsImpl source)
    {
        super(result, source);
        // If the source's cache is still null, this copy computes its own value later from its own
        // platform insets.
        this.stableInsets = source.stableInsets;
    }

    @Override
    public WindowInsetsCompat consumeStableInsets()
    {
        return WindowInsetsCompat.toWindowInsetsCompat(this.platformInsets.consumeStableInsets(), (View)null);
    }

    @Override
    public WindowInsetsCompat consumeSystemWindowInsets()
    {
        return WindowInsetsCompat.toWindowInsetsCompat(this.platformInsets.consumeSystemWindowInsets(), (View)null);
    }

    @Override
    public final Insets getStableInsets()
    {
        if (this.stableInsets == null)
        {
            WindowInsets insets = this.platformInsets;
            // Values are taken in left, top, right, bottom order, matching Insets.of, and reused
            // until setStableInsets replaces them.
            this.stableInsets = Insets.of(insets.getStableInsetLeft(), insets.getStableInsetTop(), insets.getStableInsetRight(), insets.getStableInsetBottom());
        }
        return this.stableInsets;
    }

    @Override
    public boolean isConsumed()
    {
        return this.platformInsets.isConsumed();
    }

    @Override
    public void setStableInsets(Insets insets)
    {
        this.stableInsets = insets;
    }

    public WindowInsetsImpl(WindowInsetsCompat result, WindowInsets insets)
    {
        super(result, insets);
    }
}
