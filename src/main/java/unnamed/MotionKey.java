/*
 * A plain enum with no fields; ordinals follow the declaration order, DefaultSpatial first and
 * SlowEffects last.
 */
package unnamed;

/** The motion scheme's spring choices (MotionSchemeKeyTokens), in the order the scheme lists them. */
public enum MotionKey {
    DefaultSpatial,
    FastSpatial,
    SlowSpatial,
    DefaultEffects,
    FastEffects,
    SlowEffects
}
