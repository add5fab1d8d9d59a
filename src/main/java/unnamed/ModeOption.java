/*
 * Ordinals are 0, 1 and 2 in the order listed.
 */
package unnamed;

/** Which colour a themed part asks for: its own, the one given, or the theme's. */
public enum ModeOption {
    Default,
    Given,
    Theme
}
