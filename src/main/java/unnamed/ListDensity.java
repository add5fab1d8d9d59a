/*
 * Exposes only the ordinal, which is what the label lookup uses.
 */
package unnamed;

/** A list density option (four values) under the name the appearance pickers use; its ordinal picks the label (ScreenLabelProvider). */
public interface ListDensity {
    int ordinal();
}
