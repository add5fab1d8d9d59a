/*
 * Exposes only ordinal, so any enum implementing it can serve as a show option.
 */
package unnamed;

/** A show option (shown, hidden, automatic) under the name the pickers use; its ordinal picks the label (ScreenLabelProvider). */
public interface Visibility {
    int ordinal();
}
