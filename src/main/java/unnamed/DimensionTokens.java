/*
 * Builds a theme-role view on top of AppColorScheme. The superclass receives a long array and
 * provides the named colour roles, and this constructor copies those roles into many alias fields,
 * so several fields always hold the same value. The package-private constructor takes real roles
 * with zero padding. The public one stores the given padding and passes a new 48-element array in
 * place of roles.
 */
package unnamed;

/**
 * A name of the colour scheme (see ColorPalette) with the roles under the names its callers give
 * them: hint, subtle, muted, secondary and label text (color, spacing, s) are onSurfaceVariant;
 * warnings the error colour; accent and link (value) the primary; base and message text
 * onSurface; containers surfaceContainerHigh (card container horizontal, content vertical); n is
 * the background. Kotlin callers also make one as padding values (start, top, end, bottom in dp),
 * with no colours.
 */
public class DimensionTokens extends AppColorScheme {
    public final long hintColor;
    public final long warningColor;
    public final long subtleColor;
    public final long mutedColor;
    public final long accentColor;
    public final long color;
    public final long spacing;
    public final long s;
    public final long value;
    public final long containerColor;
    public final long baseColor;
    public final long messageColor;
    public final long horizontal;
    public final long vertical;
    public final long n;
    /** primary, onBackground and error under their short names. */
    public final long a;
    public final long o;
    public final long w;
    // Button colours of the settings rows: container, then content.
    public final long first;
    public final long second;
    /** A dialog's text and icon colours (AlertDialogDefaults: onSurfaceVariant, secondary). */
    public final long textColor;
    public final long iconColor;
    public final float start;
    public final float top;
    public final float end;
    public final float bottom;

    /**
     * Used with real colour roles, leaving all four padding fields at 0.
     */
    DimensionTokens(long[] roles) {
        this(roles, 0.0F, 0.0F, 0.0F, 0.0F);
    }

    /** Padding values (PaddingValues(start, top, end, bottom)). */
    public DimensionTokens(float start, float top, float end, float bottom) {
        this(new long[48], start, top, end, bottom);
    }

    /**
     * super(roles) runs first, so the inherited role fields are already set when they are copied
     * below. The aliases are copies taken once, not live links.
     */
    private DimensionTokens(long[] roles, float start, float top, float end, float bottom) {
        super(roles);
        this.hintColor = onSurfaceVariant;
        this.warningColor = error;
        this.subtleColor = onSurfaceVariant;
        this.mutedColor = onSurfaceVariant;
        this.accentColor = primary;
        this.color = onSurfaceVariant;
        this.spacing = onSurfaceVariant;
        this.s = onSurfaceVariant;
        this.value = primary;
        this.containerColor = surfaceContainerHigh;
        this.baseColor = onSurface;
        this.messageColor = onSurface;
        this.horizontal = surfaceContainerHigh;
        this.vertical = onSurface;
        this.n = background;
        this.a = primary;
        this.o = onBackground;
        this.w = error;
        // first and second pair a container colour with its content colour, the same roles as
        // containerColor and baseColor.
        this.first = surfaceContainerHigh;
        this.second = onSurface;
        this.textColor = onSurfaceVariant;
        // Unlike the dialog's text colour, the icon colour takes the secondary role.
        this.iconColor = secondary;
        // Padding is independent of the colours; only the public constructor sets nonzero values.
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
    }
}
