/*
 * Holds one packed colour per Material scheme role, copied by fixed position from a 48-entry
 * array, plus four alias fields that repeat roles under other names. Positions 0 to 35 follow the
 * same order as ColorSchemeKeyTokens and positions 36 to 47 hold the fixed-colour roles, so any
 * array a caller builds must use that order. Every field is final and primitive, so an instance
 * never changes after construction and later writes to the array do not reach it.
 */
package unnamed;

/**
 * A Material colour scheme's roles (ColorScheme), packed colours in Material's role order (see
 * ColorScheme for the order). This is the widest of the scheme's names: AppColorScheme,
 * DimensionTokens and ColorScheme narrow it in that order, and every scheme object is a
 * ColorScheme. accent, content, subtleContent and secondaryText are the roles under the names this
 * name's callers use.
 */
public class ColorPalette extends ShapeSet {
    public final long primary;
    public final long onPrimary;
    public final long primaryContainer;
    public final long onPrimaryContainer;
    public final long inversePrimary;
    public final long secondary;
    public final long onSecondary;
    public final long secondaryContainer;
    public final long onSecondaryContainer;
    public final long tertiary;
    public final long onTertiary;
    public final long tertiaryContainer;
    public final long onTertiaryContainer;
    public final long background;
    public final long onBackground;
    public final long surface;
    public final long onSurface;
    public final long surfaceVariant;
    public final long onSurfaceVariant;
    public final long surfaceTint;
    public final long inverseSurface;
    public final long inverseOnSurface;
    public final long error;
    public final long onError;
    public final long errorContainer;
    public final long onErrorContainer;
    public final long outline;
    public final long outlineVariant;
    public final long scrim;
    public final long surfaceBright;
    public final long surfaceContainer;
    public final long surfaceContainerHigh;
    public final long surfaceContainerHighest;
    public final long surfaceContainerLow;
    public final long surfaceContainerLowest;
    public final long surfaceDim;
    /**
     * ColorSchemeKeyTokens stops at SurfaceDim, so these twelve fixed roles, at indexes 36 to 47,
     * have no constant there.
     */
    public final long primaryFixed;
    public final long primaryFixedDim;
    public final long onPrimaryFixed;
    public final long onPrimaryFixedVariant;
    public final long secondaryFixed;
    public final long secondaryFixedDim;
    public final long onSecondaryFixed;
    public final long onSecondaryFixedVariant;
    public final long tertiaryFixed;
    public final long tertiaryFixedDim;
    public final long onTertiaryFixed;
    public final long onTertiaryFixedVariant;
    /**
     * accent repeats primary.
     */
    public final long accent;
    /**
     * content repeats onSurface.
     */
    public final long content;
    /**
     * subtleContent and secondaryText both repeat onSurfaceVariant.
     */
    public final long subtleContent;
    public final long secondaryText;

    /**
     * roles must hold at least 48 entries: a shorter array throws ArrayIndexOutOfBoundsException,
     * and entries past index 47 are ignored. ColorScheme's shape constructor passes a fresh
     * 48-entry array, so every role there is 0L.
     */
    ColorPalette(long[] roles) {
        this.primary = roles[0];
        this.onPrimary = roles[1];
        this.primaryContainer = roles[2];
        this.onPrimaryContainer = roles[3];
        this.inversePrimary = roles[4];
        this.secondary = roles[5];
        this.onSecondary = roles[6];
        this.secondaryContainer = roles[7];
        this.onSecondaryContainer = roles[8];
        this.tertiary = roles[9];
        this.onTertiary = roles[10];
        this.tertiaryContainer = roles[11];
        this.onTertiaryContainer = roles[12];
        this.background = roles[13];
        this.onBackground = roles[14];
        this.surface = roles[15];
        this.onSurface = roles[16];
        this.surfaceVariant = roles[17];
        this.onSurfaceVariant = roles[18];
        this.surfaceTint = roles[19];
        this.inverseSurface = roles[20];
        this.inverseOnSurface = roles[21];
        this.error = roles[22];
        this.onError = roles[23];
        this.errorContainer = roles[24];
        this.onErrorContainer = roles[25];
        this.outline = roles[26];
        this.outlineVariant = roles[27];
        this.scrim = roles[28];
        this.surfaceBright = roles[29];
        this.surfaceContainer = roles[30];
        this.surfaceContainerHigh = roles[31];
        this.surfaceContainerHighest = roles[32];
        this.surfaceContainerLow = roles[33];
        this.surfaceContainerLowest = roles[34];
        this.surfaceDim = roles[35];
        this.primaryFixed = roles[36];
        this.primaryFixedDim = roles[37];
        this.onPrimaryFixed = roles[38];
        this.onPrimaryFixedVariant = roles[39];
        this.secondaryFixed = roles[40];
        this.secondaryFixedDim = roles[41];
        this.onSecondaryFixed = roles[42];
        this.onSecondaryFixedVariant = roles[43];
        this.tertiaryFixed = roles[44];
        this.tertiaryFixedDim = roles[45];
        this.onTertiaryFixed = roles[46];
        this.onTertiaryFixedVariant = roles[47];
        // The aliases are assigned last because they read final fields set above; moving them
        // earlier would not compile, since Java forbids reading a blank final field before it is
        // assigned.
        this.accent = primary;
        this.content = onSurface;
        this.subtleContent = onSurfaceVariant;
        this.secondaryText = onSurfaceVariant;
    }
}
