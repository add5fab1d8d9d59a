/*
 * Chooses a color scheme for the app and wraps composable content in it. AppTheme takes the dark
 * flag and the dynamic-color choice, then picks a source for the colors. On API 34 and above it
 * reads the platform's system color resources; on API 31 to 33 it uses a tonal palette object;
 * otherwise it falls back to one of two fixed schemes built once at class load. The result goes,
 * with a default text style, to materialTheme, inside a restart group so the call can be skipped
 * or run again.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

public abstract class ThemeColors {
    /**
     * Fallback dark scheme. Only the 1st, 6th and 10th color arguments are set from ThemePalette;
     * these are the positions the dynamic branches fill with primary, secondary and tertiary. The
     * other 41 of the 44 color slots are 0L, and two int arguments follow.
     */
    public static final ColorScheme DarkColorScheme = ThemeKeys.darkColorScheme(ThemePalette.DarkPrimary, 0L, 0L, 0L, 0L,
            ThemePalette.DarkSecondary, 0L, 0L, 0L, ThemePalette.DarkTertiary, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
            0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
            0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
            -546, 65535);

    /**
     * Built the same way as DarkColorScheme, but through lightColorScheme with the light palette
     * entries in the same three positions.
     */
    public static final ColorScheme LightColorScheme = ThemeKeys.lightColorScheme(ThemePalette.LightPrimary, 0L, 0L, 0L, 0L,
            ThemePalette.LightSecondary, 0L, 0L, 0L, ThemePalette.LightTertiary, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
            0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
            0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
            -546, 65535);

    /**
     * darkTheme picks the light or dark variant, and dynamicColor allows system-derived colors on
     * API 31 or higher. content is drawn inside the theme, and $changed carries the caller's
     * change bits.
     */
    public static final void AppTheme(boolean darkTheme, boolean dynamicColor, ComposableLambda content, Composer $composer, int $changed) {
        // Opens the restart group that endRestartGroup closes further down. Both the executing
        // path and the skipping path reach that close, so the group is always balanced.
        $composer.startRestartGroup(94571012);
        // The darkTheme bits are 4 when the composer reports a change and 2 when not, merged with
        // $changed and a fixed 0x30. For example, $changed = 0 with an unchanged darkTheme gives 2
        // | 0 | 48 = 50.
        int $dirty = ($composer.changed(darkTheme) ? 4 : 2) | $changed | 0x30;
        // The second argument is false only when dirty masked with 0x93 equals 146. With $changed
        // = 128 and darkTheme unchanged, dirty is 178, which masks to 146. The same with darkTheme
        // changed gives 180, which masks to 144, so the second argument is true.
        if ($composer.shouldExecute($dirty & 1, ($dirty & 0x93) != 146)) {
            // Inside the defaults section, dynamicColor is replaced by true unless bit 0 of
            // $changed is set and the composer is not skipping. So a caller passing false still
            // gets dynamic colors unless that bit is set.
            $composer.startDefaults();
            if (($changed & 1) != 0 && !$composer.skipping()) {
                $composer.skipToGroupEnd();
            } else {
                dynamicColor = true;
            }
            $composer.endDefaults();
            int sdkInt;
            ColorScheme colorScheme;
            // Because && short-circuits, sdkInt is assigned only when dynamicColor is true, and it
            // is read only inside this branch. API 31 is the floor for any system-derived colors.
            if (dynamicColor && (sdkInt = Build.VERSION.SDK_INT) >= 31) {
                // Every path opens and closes exactly one group here, each under its own key, so
                // the dynamic, static dark and static light paths leave distinct groups.
                $composer.startGroup(-133211513);
                // The value is read from the composer via consume and cast to Context. It is used
                // only to look up colors in this branch.
                Context context = (Context) $composer.consume(AndroidCompositionLocals_androidKt.b);
                if (darkTheme) {
                    // The role-named android.R.color system resources below are referenced only
                    // when sdkInt is 34 or more. API 31 to 33 take the tonal palette path instead.
                    if (sdkInt >= 34) {
                        // colorFromResource turns each resource id into the long color value that
                        // the scheme builder takes.
                        long primary = SystemBarsController.colorFromResource(context, android.R.color.system_primary_dark);
                        long onPrimary = SystemBarsController.colorFromResource(context, android.R.color.system_on_primary_dark);
                        long primaryContainer = SystemBarsController.colorFromResource(context, android.R.color.system_primary_container_dark);
                        long onPrimaryContainer = SystemBarsController.colorFromResource(context, android.R.color.system_on_primary_container_dark);
                        // inversePrimary, inverseSurface and inverseOnSurface read the light
                        // resources, while the other roles read their dark ones. The light branch
                        // mirrors this.
                        long inversePrimary = SystemBarsController.colorFromResource(context, android.R.color.system_primary_light);
                        long secondary = SystemBarsController.colorFromResource(context, android.R.color.system_secondary_dark);
                        long onSecondary = SystemBarsController.colorFromResource(context, android.R.color.system_on_secondary_dark);
                        long secondaryContainer = SystemBarsController.colorFromResource(context, android.R.color.system_secondary_container_dark);
                        long onSecondaryContainer = SystemBarsController.colorFromResource(context, android.R.color.system_on_secondary_container_dark);
                        long tertiary = SystemBarsController.colorFromResource(context, android.R.color.system_tertiary_dark);
                        long onTertiary = SystemBarsController.colorFromResource(context, android.R.color.system_on_tertiary_dark);
                        long tertiaryContainer = SystemBarsController.colorFromResource(context, android.R.color.system_tertiary_container_dark);
                        long onTertiaryContainer = SystemBarsController.colorFromResource(context, android.R.color.system_on_tertiary_container_dark);
                        long background = SystemBarsController.colorFromResource(context, android.R.color.system_background_dark);
                        long onBackground = SystemBarsController.colorFromResource(context, android.R.color.system_on_background_dark);
                        long surface = SystemBarsController.colorFromResource(context, android.R.color.system_surface_dark);
                        long onSurface = SystemBarsController.colorFromResource(context, android.R.color.system_on_surface_dark);
                        long surfaceVariant = SystemBarsController.colorFromResource(context, android.R.color.system_surface_variant_dark);
                        long onSurfaceVariant = SystemBarsController.colorFromResource(context, android.R.color.system_on_surface_variant_dark);
                        long inverseSurface = SystemBarsController.colorFromResource(context, android.R.color.system_surface_light);
                        long inverseOnSurface = SystemBarsController.colorFromResource(context, android.R.color.system_on_surface_light);
                        long outline = SystemBarsController.colorFromResource(context, android.R.color.system_outline_dark);
                        long outlineVariant = SystemBarsController.colorFromResource(context, android.R.color.system_outline_variant_dark);
                        long surfaceBright = SystemBarsController.colorFromResource(context, android.R.color.system_surface_bright_dark);
                        long surfaceDim = SystemBarsController.colorFromResource(context, android.R.color.system_surface_dim_dark);
                        long surfaceContainer = SystemBarsController.colorFromResource(context, android.R.color.system_surface_container_dark);
                        long surfaceContainerHigh = SystemBarsController.colorFromResource(context, android.R.color.system_surface_container_high_dark);
                        long surfaceContainerHighest = SystemBarsController.colorFromResource(context, android.R.color.system_surface_container_highest_dark);
                        long surfaceContainerLow = SystemBarsController.colorFromResource(context, android.R.color.system_surface_container_low_dark);
                        long surfaceContainerLowest = SystemBarsController.colorFromResource(context, android.R.color.system_surface_container_lowest_dark);
                        // surfaceTint reads the same resource as primary, so both end up equal.
                        long surfaceTint = SystemBarsController.colorFromResource(context, android.R.color.system_primary_dark);
                        // From here on, the fixed roles have no dark or light suffix and are read
                        // the same way in the light branch.
                        long primaryFixed = SystemBarsController.colorFromResource(context, android.R.color.system_primary_fixed);
                        long primaryFixedDim = SystemBarsController.colorFromResource(context, android.R.color.system_primary_fixed_dim);
                        long onPrimaryFixed = SystemBarsController.colorFromResource(context, android.R.color.system_on_primary_fixed);
                        long onPrimaryFixedVariant = SystemBarsController.colorFromResource(context, android.R.color.system_on_primary_fixed_variant);
                        long secondaryFixed = SystemBarsController.colorFromResource(context, android.R.color.system_secondary_fixed);
                        long secondaryFixedDim = SystemBarsController.colorFromResource(context, android.R.color.system_secondary_fixed_dim);
                        long onSecondaryFixed = SystemBarsController.colorFromResource(context, android.R.color.system_on_secondary_fixed);
                        long onSecondaryFixedVariant = SystemBarsController.colorFromResource(context, android.R.color.system_on_secondary_fixed_variant);
                        long tertiaryFixed = SystemBarsController.colorFromResource(context, android.R.color.system_tertiary_fixed);
                        // The arguments are positional and must keep this order. The 25th slot
                        // gets 0 here, whereas the API 31 to 33 paths fill it with a scrim value.
                        // The last three tertiary fixed colors are looked up inline. The two
                        // trailing ints differ from those in the palette-based calls, so keep each
                        // pair with its branch.
                        colorScheme = ThemeKeys.darkColorScheme(primary, onPrimary, primaryContainer, onPrimaryContainer, inversePrimary, secondary, onSecondary, secondaryContainer, onSecondaryContainer, tertiary, onTertiary, tertiaryContainer, onTertiaryContainer, background, onBackground, surface, onSurface, surfaceVariant, onSurfaceVariant, surfaceTint, inverseSurface, inverseOnSurface, outline, outlineVariant, 0, surfaceBright, surfaceContainer, surfaceContainerHigh, surfaceContainerHighest, surfaceContainerLow, surfaceContainerLowest, surfaceDim, primaryFixed, primaryFixedDim, onPrimaryFixed, onPrimaryFixedVariant, secondaryFixed, secondaryFixedDim, onSecondaryFixed, onSecondaryFixedVariant, tertiaryFixed, SystemBarsController.colorFromResource(context, android.R.color.system_tertiary_fixed_dim), SystemBarsController.colorFromResource(context, android.R.color.system_on_tertiary_fixed), SystemBarsController.colorFromResource(context, android.R.color.system_on_tertiary_fixed_variant), 331350016, 0);
                    } else {
                        // Below API 34 the colors come from the palette object returned by
                        // dynamicTonalPalette. Its fields are copied into role-named locals and
                        // passed positionally.
                        LegacyColors darkColors = ActivityLauncher.dynamicTonalPalette(context);
                        long primary = darkColors.x;
                        long onPrimary = darkColors.A;
                        long primaryContainer = darkColors.z;
                        long onPrimaryContainer = darkColors.w;
                        long inversePrimary = darkColors.y;
                        long secondary = darkColors.E;
                        long onSecondary = darkColors.H;
                        long secondaryContainer = darkColors.G;
                        long onSecondaryContainer = darkColors.D;
                        long tertiary = darkColors.L;
                        long onTertiary = darkColors.O;
                        long tertiaryContainer = darkColors.N;
                        long onTertiaryContainer = darkColors.K;
                        long background = darkColors.s;
                        long onBackground = darkColors.g;
                        long surfaceVariant = darkColors.l;
                        long onSurfaceVariant = darkColors.i;
                        // Several scheme slots have no local of their own and reuse ones read
                        // here. surface and onSurface take background and onBackground,
                        // surfaceTint takes primary, and surfaceDim takes background.
                        long scrim = darkColors.u;
                        long inverseOnSurface = darkColors.o;
                        long outline = darkColors.j;
                        long surfaceBright = darkColors.m;
                        long surfaceContainer = darkColors.q;
                        long surfaceContainerHigh = darkColors.p;
                        long surfaceContainerHighest = darkColors.n;
                        long surfaceContainerLow = darkColors.r;
                        long surfaceContainerLowest = darkColors.t;
                        long onPrimaryFixed = darkColors.B;
                        long onSecondaryFixed = darkColors.I;
                        long onTertiaryFixed = darkColors.P;
                        // The fixed-color slots near the end are filled from the container and
                        // accent locals already read. onPrimaryFixed, onSecondaryFixed and
                        // onTertiaryFixed come straight from their own palette fields.
                        colorScheme = ThemeKeys.darkColorScheme(primary, onPrimary, primaryContainer, onPrimaryContainer, inversePrimary, secondary, onSecondary, secondaryContainer, onSecondaryContainer, tertiary, onTertiary, tertiaryContainer, onTertiaryContainer, background, onBackground, background, onBackground, surfaceVariant, onSurfaceVariant, primary, onBackground, inverseOnSurface, outline, surfaceVariant, scrim, surfaceBright, surfaceContainer, surfaceContainerHigh, surfaceContainerHighest, surfaceContainerLow, surfaceContainerLowest, background, onPrimaryContainer, primary, onPrimaryFixed, primaryContainer, onSecondaryContainer, secondary, onSecondaryFixed, secondaryContainer, onTertiaryContainer, tertiary, onTertiaryFixed, tertiaryContainer, 62914560, 0);
                    }
                } else if (sdkInt >= 34) {
                    // Light counterpart of the API 34 dark branch: each role reads its light
                    // resource, and the inverse roles read the dark ones.
                    long primary = SystemBarsController.colorFromResource(context, android.R.color.system_primary_light);
                    long onPrimary = SystemBarsController.colorFromResource(context, android.R.color.system_on_primary_light);
                    long primaryContainer = SystemBarsController.colorFromResource(context, android.R.color.system_primary_container_light);
                    long onPrimaryContainer = SystemBarsController.colorFromResource(context, android.R.color.system_on_primary_container_light);
                    long inversePrimary = SystemBarsController.colorFromResource(context, android.R.color.system_primary_dark);
                    long secondary = SystemBarsController.colorFromResource(context, android.R.color.system_secondary_light);
                    long onSecondary = SystemBarsController.colorFromResource(context, android.R.color.system_on_secondary_light);
                    long secondaryContainer = SystemBarsController.colorFromResource(context, android.R.color.system_secondary_container_light);
                    long onSecondaryContainer = SystemBarsController.colorFromResource(context, android.R.color.system_on_secondary_container_light);
                    long tertiary = SystemBarsController.colorFromResource(context, android.R.color.system_tertiary_light);
                    long onTertiary = SystemBarsController.colorFromResource(context, android.R.color.system_on_tertiary_light);
                    long tertiaryContainer = SystemBarsController.colorFromResource(context, android.R.color.system_tertiary_container_light);
                    long onTertiaryContainer = SystemBarsController.colorFromResource(context, android.R.color.system_on_tertiary_container_light);
                    long background = SystemBarsController.colorFromResource(context, android.R.color.system_background_light);
                    long onBackground = SystemBarsController.colorFromResource(context, android.R.color.system_on_background_light);
                    long surface = SystemBarsController.colorFromResource(context, android.R.color.system_surface_light);
                    long onSurface = SystemBarsController.colorFromResource(context, android.R.color.system_on_surface_light);
                    long surfaceVariant = SystemBarsController.colorFromResource(context, android.R.color.system_surface_variant_light);
                    long onSurfaceVariant = SystemBarsController.colorFromResource(context, android.R.color.system_on_surface_variant_light);
                    long inverseSurface = SystemBarsController.colorFromResource(context, android.R.color.system_surface_dark);
                    long inverseOnSurface = SystemBarsController.colorFromResource(context, android.R.color.system_on_surface_dark);
                    long outline = SystemBarsController.colorFromResource(context, android.R.color.system_outline_light);
                    long outlineVariant = SystemBarsController.colorFromResource(context, android.R.color.system_outline_variant_light);
                    long surfaceBright = SystemBarsController.colorFromResource(context, android.R.color.system_surface_bright_light);
                    long surfaceDim = SystemBarsController.colorFromResource(context, android.R.color.system_surface_dim_light);
                    long surfaceContainer = SystemBarsController.colorFromResource(context, android.R.color.system_surface_container_light);
                    long surfaceContainerHigh = SystemBarsController.colorFromResource(context, android.R.color.system_surface_container_high_light);
                    long surfaceContainerHighest = SystemBarsController.colorFromResource(context, android.R.color.system_surface_container_highest_light);
                    long surfaceContainerLow = SystemBarsController.colorFromResource(context, android.R.color.system_surface_container_low_light);
                    long surfaceContainerLowest = SystemBarsController.colorFromResource(context, android.R.color.system_surface_container_lowest_light);
                    // As in the dark branch, surfaceTint reads the primary resource again.
                    long surfaceTint = SystemBarsController.colorFromResource(context, android.R.color.system_primary_light);
                    long primaryFixed = SystemBarsController.colorFromResource(context, android.R.color.system_primary_fixed);
                    long primaryFixedDim = SystemBarsController.colorFromResource(context, android.R.color.system_primary_fixed_dim);
                    long onPrimaryFixed = SystemBarsController.colorFromResource(context, android.R.color.system_on_primary_fixed);
                    long onPrimaryFixedVariant = SystemBarsController.colorFromResource(context, android.R.color.system_on_primary_fixed_variant);
                    long secondaryFixed = SystemBarsController.colorFromResource(context, android.R.color.system_secondary_fixed);
                    long secondaryFixedDim = SystemBarsController.colorFromResource(context, android.R.color.system_secondary_fixed_dim);
                    long onSecondaryFixed = SystemBarsController.colorFromResource(context, android.R.color.system_on_secondary_fixed);
                    long onSecondaryFixedVariant = SystemBarsController.colorFromResource(context, android.R.color.system_on_secondary_fixed_variant);
                    long tertiaryFixed = SystemBarsController.colorFromResource(context, android.R.color.system_tertiary_fixed);
                    // Same argument order and trailing ints as the API 34 dark call, only routed
                    // to lightColorScheme.
                    colorScheme = ThemeKeys.lightColorScheme(primary, onPrimary, primaryContainer, onPrimaryContainer, inversePrimary, secondary, onSecondary, secondaryContainer, onSecondaryContainer, tertiary, onTertiary, tertiaryContainer, onTertiaryContainer, background, onBackground, surface, onSurface, surfaceVariant, onSurfaceVariant, surfaceTint, inverseSurface, inverseOnSurface, outline, outlineVariant, 0, surfaceBright, surfaceContainer, surfaceContainerHigh, surfaceContainerHighest, surfaceContainerLow, surfaceContainerLowest, surfaceDim, primaryFixed, primaryFixedDim, onPrimaryFixed, onPrimaryFixedVariant, secondaryFixed, secondaryFixedDim, onSecondaryFixed, onSecondaryFixedVariant, tertiaryFixed, SystemBarsController.colorFromResource(context, android.R.color.system_tertiary_fixed_dim), SystemBarsController.colorFromResource(context, android.R.color.system_on_tertiary_fixed), SystemBarsController.colorFromResource(context, android.R.color.system_on_tertiary_fixed_variant), 331350016, 0);
                } else {
                    // This light path reads different palette fields from the dark one. It also
                    // fills several container and fixed slots straight from palette fields,
                    // without a local.
                    LegacyColors lightColors = ActivityLauncher.dynamicTonalPalette(context);
                    long primary = lightColors.y;
                    long onPrimary = lightColors.v;
                    long primaryContainer = lightColors.w;
                    long onPrimaryContainer = lightColors.B;
                    long inversePrimary = lightColors.x;
                    long secondary = lightColors.F;
                    long onSecondary = lightColors.C;
                    long secondaryContainer = lightColors.D;
                    long onSecondaryContainer = lightColors.I;
                    long tertiary = lightColors.M;
                    long onTertiary = lightColors.J;
                    long tertiaryContainer = lightColors.K;
                    long onTertiaryContainer = lightColors.P;
                    long background = lightColors.b;
                    long onBackground = lightColors.r;
                    long surfaceVariant = lightColors.g;
                    long onSurfaceVariant = lightColors.l;
                    long inverseSurface = lightColors.o;
                    long inverseOnSurface = lightColors.d;
                    long outline = lightColors.k;
                    long outlineVariant = lightColors.i;
                    long scrim = lightColors.u;
                    // surface and onSurface reuse background and onBackground. surfaceTint and
                    // surfaceBright reuse primary and background, and surfaceContainerHighest
                    // reuses surfaceVariant.
                    colorScheme = ThemeKeys.lightColorScheme(primary, onPrimary, primaryContainer, onPrimaryContainer, inversePrimary, secondary, onSecondary, secondaryContainer, onSecondaryContainer, tertiary, onTertiary, tertiaryContainer, onTertiaryContainer, background, onBackground, background, onBackground, surfaceVariant, onSurfaceVariant, primary, inverseSurface, inverseOnSurface, outline, outlineVariant, scrim, background, lightColors.e, lightColors.f, surfaceVariant, lightColors.c, lightColors.a, lightColors.h, primaryContainer, inversePrimary, onPrimaryContainer, lightColors.z, secondaryContainer, lightColors.E, onSecondaryContainer, lightColors.G, tertiaryContainer, lightColors.L, onTertiaryContainer, lightColors.N, 62914560, 0);
                }
                // Closes the dynamic group before theming, so the group opened above is balanced
                // on both the dark and light paths.
                $composer.endGroup(false);
            } else if (darkTheme) {
                $composer.startGroup(688448051);
                $composer.endGroup(false);
                // The fixed schemes are created once at class load, so no color lookup happens on
                // this path.
                colorScheme = DarkColorScheme;
            } else {
                $composer.startGroup(688449204);
                $composer.endGroup(false);
                colorScheme = LightColorScheme;
            }
            // The content lambda is wrapped in a ContentWrapper and remembered under a fixed key.
            // It is then passed to materialTheme along with the chosen scheme and the default text
            // style.
            ThemeWrapper.materialTheme(colorScheme, null, DefaultTextStyles.DEFAULT_STYLE, ArrayToArrayHelper.rememberComposableLambda(2717360, new ContentWrapper(content, (byte) 6), $composer), $composer, 3072);
        } else {
            // On this path no scheme is built and materialTheme is not called.
            $composer.skipToGroupEnd();
        }
        RecomposeScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            // When a scope is returned, it stores the arguments in an AppThemeUpdate as its block.
            // dynamicColor is stored as possibly replaced by the defaults step, together with the
            // original $changed.
            endRestartGroup.block = new AppThemeUpdate(darkTheme, dynamicColor, content, $changed);
        }
    }
}
