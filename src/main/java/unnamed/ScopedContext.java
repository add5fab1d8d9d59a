/*
 * Bundles four values fixed at construction: an Android Context, the density as a CallbackRequest,
 * and two untyped values named first and second, like ScopeInfo's.
 */
package unnamed;

import android.content.Context;

/** A composition's context, density and scope info taken together where a local is read. */
public final class ScopedContext {
    public final Context context;
    public final CallbackRequest density;
    public final Object first;
    public final Object second;

    public ScopedContext(Context context, CallbackRequest density, Object first, Object second) {
        this.context = context;
        this.density = density;
        this.first = first;
        this.second = second;
    }
}
