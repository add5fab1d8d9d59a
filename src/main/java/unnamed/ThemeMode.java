/*
 * Adding or reordering constants changes the ordinals 0, 1 and 2 stated above.
 */
package unnamed;

/** The app theme: follow the system, always dark, or always light (ordinals 0, 1, 2). */
public enum ThemeMode implements bl4, Setting55Value {
    SYSTEM,
    DARK,
    LIGHT
}
