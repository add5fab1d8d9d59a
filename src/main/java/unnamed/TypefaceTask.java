/*
 * Carries a typeface to its callback when run on an executor.
 */
package unnamed;

import android.graphics.Typeface;

/** Delivers a retrieved typeface to a font request's callback (kind 6), on the executor it is posted to. */
public final class TypefaceTask implements Runnable {
    public final Object callback;
    public final boolean flag;
    public final Typeface typeface;
    public final byte kind;

    public TypefaceTask(Object callback, boolean flag, Typeface typeface, byte kind) {
        this.callback = callback;
        this.flag = flag;
        this.typeface = typeface;
        this.kind = kind;
    }

    /**
     * callback must be a ProfileHolder, or the cast throws. The typeface is handed on as it is,
     * and may be null.
     */
    @Override
    public void run() {
        ((ProfileHolder) callback).onTypefaceRetrieved(typeface);
    }
}
