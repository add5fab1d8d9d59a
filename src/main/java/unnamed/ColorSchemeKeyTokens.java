/*
 * Lists 36 scheme roles whose order matches ColorPalette's roles 0 to 35 and the colour table in
 * ColorSchemeKt, so a new constant belongs at the same place in all three.
 */
package unnamed;

/** A colour role of the Material colour scheme (ColorSchemeKeyTokens); ColorSchemeKt.d reads it from an MaterialColorScheme. */
public enum ColorSchemeKeyTokens {
    Primary, OnPrimary, PrimaryContainer, OnPrimaryContainer, InversePrimary,
    Secondary, OnSecondary, SecondaryContainer, OnSecondaryContainer,
    Tertiary, OnTertiary, TertiaryContainer, OnTertiaryContainer,
    Background, OnBackground, Surface, OnSurface, SurfaceVariant, OnSurfaceVariant, SurfaceTint,
    InverseSurface, InverseOnSurface, Error, OnError, ErrorContainer, OnErrorContainer,
    Outline, OutlineVariant, Scrim, SurfaceBright, SurfaceContainer, SurfaceContainerHigh,
    SurfaceContainerHighest, SurfaceContainerLow, SurfaceContainerLowest, SurfaceDim
}
