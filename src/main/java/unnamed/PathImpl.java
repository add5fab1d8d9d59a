/*
 * Wraps one android.graphics.Path; op combines two other paths into it, and getBounds reports its
 * box as a BoundsRect.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.RectF;

/** A path (Compose's AndroidPath) over android.graphics.Path. */
public final class PathImpl {
    public final Path internalPath = new Path();
    public RectF rectF;

    public void reset() {
        internalPath.reset();
    }

    /** Sets this path to a op b: op 0 is difference, 1 intersection, 2 union, 3 xor. */
    public boolean op(PathImpl a, PathImpl b, int op) {
        // Any code other than 0, 1 or 2 falls through to XOR, so op 7 acts like op 3.
        Path.Op mode = op == 0 ? Path.Op.DIFFERENCE : op == 1 ? Path.Op.INTERSECT : op == 2 ? Path.Op.UNION : Path.Op.XOR;
        return internalPath.op(a.internalPath, b.internalPath, mode);
    }

    public BoundsRect getBounds() {
        // A new RectF on every call, so the returned bounds share nothing with this path.
        RectF bounds = new RectF();
        internalPath.computeBounds(bounds, true);
        return new BoundsRect(bounds.left, bounds.top, bounds.right, bounds.bottom);
    }
}
