/*
 * Needs only ordinal(), so any enum can implement it without further methods.
 */
package unnamed;

/** A user agent preset option (default, desktop, mobile) under the name the pickers use; its ordinal picks the label (ScreenLabelProvider). */
public interface Role {
    int ordinal();
}
