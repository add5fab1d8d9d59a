/*
 * Builds the baseline light scheme from a table of ARGB ints and provides it as the default of the
 * composition local a. d reads a role from a given scheme, and e reads it from the scheme current
 * in a composition.
 */
package unnamed;

/** The colour-scheme local (MaterialTheme.colorScheme) and the lookup of a role in it. */
public final class ColorSchemeKt {
    /** The baseline light scheme's ARGB colours, in ColorSchemeKeyTokens's order. */
    private static final int[] BASELINE_LIGHT = {
        0xFF6750A4, 0xFFFFFFFF, 0xFFEADDFF, 0xFF21005D, 0xFFD0BCFF,
        0xFF625B71, 0xFFFFFFFF, 0xFFE8DEF8, 0xFF1D192B,
        0xFF7D5260, 0xFFFFFFFF, 0xFFFFD8E4, 0xFF31111D,
        0xFFFEF7FF, 0xFF1D1B20, 0xFFFEF7FF, 0xFF1D1B20, 0xFFE7E0EC, 0xFF49454F, 0xFF6750A4,
        0xFF322F35, 0xFFF5EFF7, 0xFFB3261E, 0xFFFFFFFF, 0xFFF9DEDC, 0xFF410E0B,
        0xFF79747E, 0xFFCAC4D0, 0xFF000000, 0xFFFEF7FF, 0xFFF3EDF7, 0xFFECE6F0,
        0xFFE6E0E9, 0xFFF7F2FA, 0xFFFFFFFF, 0xFFDED8E1
    };

    /**
     * The default factory calls baselineLight each time it runs, so each default value is a newly
     * built scheme.
     */
    public static final ProvidableCompositionLocalKey a = new ProvidableCompositionLocalKey((kotlin.jvm.functions.Function0<Object>) () -> baselineLight(), (byte) 1);

    private ColorSchemeKt() {
    }

    /** The baseline light colour scheme. */
    public static MaterialColorScheme baselineLight() {
        long[] roles = new long[BASELINE_LIGHT.length];
        for (int index = 0; index < roles.length; index++) {
            // Shifting left by 32 puts the ARGB int in the high half. The sign extension from the
            // cast is shifted out, so an int with its top bit set keeps exactly its 32 bits.
            roles[index] = ((long) BASELINE_LIGHT[index]) << 32;
        }
        return new MaterialColorScheme(roles);
    }

    /** scheme's colour for role. */
    public static long d(MaterialColorScheme scheme, ColorSchemeKeyTokens role) {
        return scheme.get(role);
    }

    /** The current scheme's colour for role. */
    public static long e(ColorSchemeKeyTokens role, ComposerBase composer) {
        // The value obtained for a is cast to MaterialColorScheme, so a provided value of another
        // type throws ClassCastException.
        return d((MaterialColorScheme) composer.j(a), role);
    }
}
