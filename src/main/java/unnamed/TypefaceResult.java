/*
 * Carries either a typeface or a failure status.
 */
package unnamed;

import android.graphics.Typeface;

/** Outcome of a font request: status 0 with the typeface, or a failure status. */
public final class TypefaceResult {
    public final Typeface typeface;
    public final int status;

    public TypefaceResult(Typeface typeface, int status) {
        this.typeface = typeface;
        this.status = status;
    }

    /** A failed request: no typeface, the failure status. */
    public TypefaceResult(int status) {
        // The typeface is null on this path, so check status before using it.
        this(null, status);
    }
}
