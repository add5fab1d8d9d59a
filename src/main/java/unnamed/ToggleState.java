/*
 * The three states a toggleable control reports: on, off, or indeterminate.
 */
package unnamed;

/** ToggleableState. */
public enum ToggleState {
    On,
    Off,
    Indeterminate
}
