package unnamed;

/** A typeface lookup's result (TypefaceResult): value is the android.graphics.Typeface. */
public final class ResolvedTypeface {
    public final Object value;

    public ResolvedTypeface(Object value) {
        this.value = value;
    }
}
