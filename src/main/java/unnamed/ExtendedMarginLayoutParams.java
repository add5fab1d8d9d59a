/*
 * Margin layout params that carry two extra fields, an anchorMode byte and a gravity int. The size
 * and attribute constructors leave both at zero. The copy constructor takes gravity from the
 * source, while anchorMode stays zero.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public final class ExtendedMarginLayoutParams extends ViewGroup.MarginLayoutParams {
    public byte anchorMode;
    public int gravity;
    
    public ExtendedMarginLayoutParams(final int n, final int n2) {
        super(n, n2);
    }
    
    public ExtendedMarginLayoutParams(final Context context, final AttributeSet set) {
        super(context, set);
    }
    
    public ExtendedMarginLayoutParams(final ViewGroup.LayoutParams layoutParams) {
        super(layoutParams);
        this.gravity = 0;
    }
    
    public ExtendedMarginLayoutParams(final ExtendedMarginLayoutParams extendedMarginLayoutParams) {
        super(extendedMarginLayoutParams);
        this.gravity = 0;
        this.gravity = extendedMarginLayoutParams.gravity;
    }
}
