/*
 * Pairs a Context with the TypedArray obtained from it, so drawables resolve through the context.
 * The caller must call recycle once when done and then stop using the object.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

/** A view's styled attributes read through one TypedArray (TintTypedArray's role). */
public final class StyledAttributes {
    public final Context context;
    public final TypedArray array;

    private StyledAttributes(Context context, TypedArray array) {
        this.context = context;
        this.array = array;
    }

    public static StyledAttributes obtainStyled(Context context, AttributeSet set, int[] attrs, int defStyleAttr) {
        // defStyleRes is always 0, so only defStyleAttr supplies theme defaults.
        return new StyledAttributes(context, context.obtainStyledAttributes(set, attrs, defStyleAttr, 0));
    }

    /** The drawable at index, resolved through the context when it is a resource reference. */
    public Drawable getDrawable(int index) {
        if (array.hasValue(index)) {
            int resId = array.getResourceId(index, 0);
            // A zero id means the value is not a resource reference, so it falls through to the
            // TypedArray's own getDrawable.
            if (resId != 0) {
                return context.getDrawable(resId);
            }
        }
        return array.getDrawable(index);
    }

    public void recycle() {
        array.recycle();
    }
}
