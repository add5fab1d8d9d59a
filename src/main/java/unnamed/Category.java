/*
 * Any enum can implement it with no code, since Enum already supplies ordinal().
 */
package unnamed;

/** A file category option (seven values) under the name the file pickers use; its ordinal picks the label (ScreenLabelProvider). */
public interface Category {
    int ordinal();
}
