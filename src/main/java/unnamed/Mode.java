/*
 * Only ordinal is required, so an enum can act as a mode by implementing this interface.
 */
package unnamed;

/** A three-way mode option under the name the mode pickers use; its ordinal picks the label (ScreenLabelProvider). */
public interface Mode {
    int ordinal();
}
