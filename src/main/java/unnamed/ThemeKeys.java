/*
 * Builds light and dark colour schemes by overlaying caller-chosen role colours on a 48-entry
 * baseline table, and reads single roles back from whichever scheme the composition provides.
 * lightColorScheme and darkColorScheme differ only in the baseline they hand to build. build maps
 * each given argument to its slot in the full role order, skips roles flagged in the masks, then
 * fixes up surfaceTint. colorFor and get read the scheme through LOCAL, so any scheme a theme
 * provides under that key answers them, or the light default when none does.
 */
package unnamed;

/**
 * Material's colour-scheme builders and the colour-scheme composition local under the names its
 * callers use. The builders take the roles the callers pass (the error roles are never passed) and
 * two defaults masks: bit k of the first mask, or bit k - 32 of the second, marks role k of the
 * full Material order (ColorPalette) as defaulted, and a defaulted role takes the baseline light
 * or dark value; surfaceTint defaults to primary.
 */
public final class ThemeKeys {
    /** LocalColorScheme (the light baseline when no theme provides one). */
    public static final CompositionLocalKey LOCAL = new CompositionLocalKey(new Action() {
        @Override
        public Object invoke() {
            // The default scheme gets its own copy of LIGHT, so writes to that array never reach
            // the baseline that later builds clone.
            return new ColorScheme(LIGHT.clone());
        }
    }, (byte) 1);
    /**
     * Every name from here down refers to the same key object, so a value provided under one of
     * them is what a read under any other returns.
     */
    public static final CompositionLocalKey COLOR = LOCAL;
    public static final CompositionLocalKey CURRENT = LOCAL;
    public static final CompositionLocalKey TOKENS = LOCAL;
    public static final CompositionLocalKey LocalTheme = LOCAL;
    public static final CompositionLocalKey DimensionsLocal = LOCAL;
    public static final CompositionLocalKey a = LOCAL;
    public static final CompositionLocalKey colorScheme = LOCAL;
    public static final CompositionLocalKey COLOR_SCHEME = LOCAL;
    public static final CompositionLocalKey dimensionTokens = LOCAL;
    public static final CompositionLocalKey dimensions = LOCAL;
    public static final CompositionLocalKey local = LOCAL;
    public static final CompositionLocalKey localColors = LOCAL;
    public static final CompositionLocalKey LOCAL_COLORS = LOCAL;
    public static final CompositionLocalKey LOCAL_DIMENSIONS = LOCAL;
    public static final CompositionLocalKey LOCAL_TOKENS = LOCAL;

    /**
     * Baseline colours in the full 48-role order, packed like Compose colours with ARGB in the
     * high 32 bits and zero low bits; build clones this array and never writes it.
     */
    private static final long[] LIGHT = {
        0xFF6750A4L << 32, 0xFFFFFFFFL << 32, 0xFFEADDFFL << 32, 0xFF21005DL << 32, 0xFFD0BCFFL << 32, 0xFF625B71L << 32,
        0xFFFFFFFFL << 32, 0xFFE8DEF8L << 32, 0xFF1D192BL << 32, 0xFF7D5260L << 32, 0xFFFFFFFFL << 32, 0xFFFFD8E4L << 32,
        0xFF31111DL << 32, 0xFFFEF7FFL << 32, 0xFF1D1B20L << 32, 0xFFFEF7FFL << 32, 0xFF1D1B20L << 32, 0xFFE7E0ECL << 32,
        0xFF49454FL << 32, 0xFF6750A4L << 32, 0xFF322F35L << 32, 0xFFF5EFF7L << 32, 0xFFB3261EL << 32, 0xFFFFFFFFL << 32,
        0xFFF9DEDCL << 32, 0xFF410E0BL << 32, 0xFF79747EL << 32, 0xFFCAC4D0L << 32, 0xFF000000L << 32, 0xFFFEF7FFL << 32,
        0xFFF3EDF7L << 32, 0xFFECE6F0L << 32, 0xFFE6E0E9L << 32, 0xFFF7F2FAL << 32, 0xFFFFFFFFL << 32, 0xFFDED8E1L << 32,
        0xFFEADDFFL << 32, 0xFFD0BCFFL << 32, 0xFF21005DL << 32, 0xFF4F378BL << 32, 0xFFE8DEF8L << 32, 0xFFCCC2DCL << 32,
        0xFF1D192BL << 32, 0xFF4A4458L << 32, 0xFFFFD8E4L << 32, 0xFFEFB8C8L << 32, 0xFF31111DL << 32, 0xFF633B48L << 32
    };
    /**
     * Same order and packing as LIGHT; darkColorScheme builds on it.
     */
    private static final long[] DARK = {
        0xFFD0BCFFL << 32, 0xFF381E72L << 32, 0xFF4F378BL << 32, 0xFFEADDFFL << 32, 0xFF6750A4L << 32, 0xFFCCC2DCL << 32,
        0xFF332D41L << 32, 0xFF4A4458L << 32, 0xFFE8DEF8L << 32, 0xFFEFB8C8L << 32, 0xFF492532L << 32, 0xFF633B48L << 32,
        0xFFFFD8E4L << 32, 0xFF141218L << 32, 0xFFE6E0E9L << 32, 0xFF141218L << 32, 0xFFE6E0E9L << 32, 0xFF49454FL << 32,
        0xFFCAC4D0L << 32, 0xFFD0BCFFL << 32, 0xFFE6E0E9L << 32, 0xFF322F35L << 32, 0xFFF2B8B5L << 32, 0xFF601410L << 32,
        0xFF8C1D18L << 32, 0xFFF9DEDCL << 32, 0xFF938F99L << 32, 0xFF49454FL << 32, 0xFF000000L << 32, 0xFF3B383EL << 32,
        0xFF211F26L << 32, 0xFF2B2930L << 32, 0xFF36343BL << 32, 0xFF1D1B20L << 32, 0xFF0F0D13L << 32, 0xFF141218L << 32,
        0xFFEADDFFL << 32, 0xFFD0BCFFL << 32, 0xFF21005DL << 32, 0xFF4F378BL << 32, 0xFFE8DEF8L << 32, 0xFFCCC2DCL << 32,
        0xFF1D192BL << 32, 0xFF4A4458L << 32, 0xFFFFD8E4L << 32, 0xFFEFB8C8L << 32, 0xFF31111DL << 32, 0xFF633B48L << 32
    };
    /**
     * The index of surfaceTint is the same in the given arguments and in the full order, because
     * it comes before the error roles.
     */
    private static final int SURFACE_TINT = 19;

    private ThemeKeys() {
    }

    public static ColorScheme lightColorScheme(long primary, long onPrimary, long primaryContainer, long onPrimaryContainer, long inversePrimary, long secondary,
            long onSecondary, long secondaryContainer, long onSecondaryContainer, long tertiary, long onTertiary, long tertiaryContainer,
            long onTertiaryContainer, long background, long onBackground, long surface, long onSurface, long surfaceVariant,
            long onSurfaceVariant, long surfaceTint, long inverseSurface, long inverseOnSurface, long outline, long outlineVariant,
            long scrim, long surfaceBright, long surfaceContainer, long surfaceContainerHigh, long surfaceContainerHighest, long surfaceContainerLow,
            long surfaceContainerLowest, long surfaceDim, long primaryFixed, long primaryFixedDim, long onPrimaryFixed, long onPrimaryFixedVariant,
            long secondaryFixed, long secondaryFixedDim, long onSecondaryFixed, long onSecondaryFixedVariant, long tertiaryFixed, long tertiaryFixedDim,
            long onTertiaryFixed, long onTertiaryFixedVariant,
            int mask0, int mask1) {
        // The 44 arguments enter the array in parameter order, and build's index mapping relies on
        // that order. Reordering parameters or array entries would move colours into the wrong
        // roles.
        return build(LIGHT, new long[] {primary, onPrimary, primaryContainer, onPrimaryContainer, inversePrimary, secondary, onSecondary, secondaryContainer, onSecondaryContainer, tertiary, onTertiary, tertiaryContainer, onTertiaryContainer, background, onBackground, surface, onSurface, surfaceVariant, onSurfaceVariant, surfaceTint, inverseSurface, inverseOnSurface, outline, outlineVariant, scrim, surfaceBright, surfaceContainer, surfaceContainerHigh, surfaceContainerHighest, surfaceContainerLow, surfaceContainerLowest, surfaceDim, primaryFixed, primaryFixedDim, onPrimaryFixed, onPrimaryFixedVariant, secondaryFixed, secondaryFixedDim, onSecondaryFixed, onSecondaryFixedVariant, tertiaryFixed, tertiaryFixedDim, onTertiaryFixed, onTertiaryFixedVariant}, mask0, mask1);
    }

    public static ColorScheme darkColorScheme(long primary, long onPrimary, long primaryContainer, long onPrimaryContainer, long inversePrimary, long secondary,
            long onSecondary, long secondaryContainer, long onSecondaryContainer, long tertiary, long onTertiary, long tertiaryContainer,
            long onTertiaryContainer, long background, long onBackground, long surface, long onSurface, long surfaceVariant,
            long onSurfaceVariant, long surfaceTint, long inverseSurface, long inverseOnSurface, long outline, long outlineVariant,
            long scrim, long surfaceBright, long surfaceContainer, long surfaceContainerHigh, long surfaceContainerHighest, long surfaceContainerLow,
            long surfaceContainerLowest, long surfaceDim, long primaryFixed, long primaryFixedDim, long onPrimaryFixed, long onPrimaryFixedVariant,
            long secondaryFixed, long secondaryFixedDim, long onSecondaryFixed, long onSecondaryFixedVariant, long tertiaryFixed, long tertiaryFixedDim,
            long onTertiaryFixed, long onTertiaryFixedVariant,
            int mask0, int mask1) {
        // Identical to lightColorScheme, except that roles left defaulted take DARK's values.
        return build(DARK, new long[] {primary, onPrimary, primaryContainer, onPrimaryContainer, inversePrimary, secondary, onSecondary, secondaryContainer, onSecondaryContainer, tertiary, onTertiary, tertiaryContainer, onTertiaryContainer, background, onBackground, surface, onSurface, surfaceVariant, onSurfaceVariant, surfaceTint, inverseSurface, inverseOnSurface, outline, outlineVariant, scrim, surfaceBright, surfaceContainer, surfaceContainerHigh, surfaceContainerHighest, surfaceContainerLow, surfaceContainerLowest, surfaceDim, primaryFixed, primaryFixedDim, onPrimaryFixed, onPrimaryFixedVariant, secondaryFixed, secondaryFixedDim, onSecondaryFixed, onSecondaryFixedVariant, tertiaryFixed, tertiaryFixedDim, onTertiaryFixed, onTertiaryFixedVariant}, mask0, mask1);
    }

    private static ColorScheme build(long[] baseline, long[] given, int mask0, int mask1) {
        // Cloning gives each call its own array, which keeps LIGHT and DARK unchanged for later
        // calls and for the default scheme.
        long[] roles = baseline.clone();
        // given must hold 44 entries. Index 43 maps to role 47, the last baseline slot, so a
        // longer array would run past the end.
        for (int i = 0; i < given.length; i++) {
            // The four error roles (22 to 25 in Material's order) are not among the given ones.
            int role = i < 22 ? i : i + 4;
            // Bit k of mask0 covers roles 0-31, and bit k-32 of mask1 covers roles 32-47. For
            // example, onPrimaryFixed is given index 34, which is role 38, so it is defaulted when
            // bit 6 of mask1 is set. The error roles are never checked, so they always keep the
            // baseline.
            boolean defaulted = role < 32 ? (mask0 & (1 << role)) != 0 : (mask1 & (1 << (role - 32))) != 0;
            if (!defaulted) {
                roles[role] = given[i];
            }
        }
        // This check runs after the loop, so roles[0] is already the final primary. With bit 19
        // set and bit 0 clear, surfaceTint becomes the caller's primary; with both bits set, it
        // becomes the baseline primary.
        boolean tintDefaulted = (mask0 & (1 << SURFACE_TINT)) != 0;
        if (tintDefaulted) {
            roles[SURFACE_TINT] = roles[0];
        }
        return new ColorScheme(roles);
    }

    /** The colour scheme's value for token. */
    public static long colorFor(ColorToken token, Composer composer) {
        // The cast throws ClassCastException if a provider put something other than a ColorScheme
        // under LOCAL.
        ColorScheme scheme = (ColorScheme) composer.consume(LOCAL);
        switch (token) {
            case Primary:
                return scheme.primary;
            case Surface:
                return scheme.surface;
            case OutlineVariant:
                return scheme.outlineVariant;
            case Secondary:
                return scheme.secondary;
            case OnSurface:
                return scheme.onSurface;
            case OnSurfaceVariant:
                return scheme.onSurfaceVariant;
            case SurfaceContainerHigh:
                return scheme.surfaceContainerHigh;
            // Every token without its own case, not just SecondaryContainer, lands here. A new
            // token therefore needs its own case, or it reads secondaryContainer.
            default:
                return scheme.secondaryContainer;
        }
    }

    /** The colour scheme's value for a colour key (a ColorToken). */
    public static long get(ColorKey key, Composer composer) {
        // Works only for keys that are ColorToken instances; any other ColorKey throws
        // ClassCastException before the scheme is read.
        return colorFor((ColorToken) key, composer);
    }
}
