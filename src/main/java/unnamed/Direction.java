/*
 * Two layout directions, left-to-right and right-to-left, with one enum serving four direction
 * interfaces.
 */
package unnamed;

/** The layout direction (LayoutDirection); LayoutDir and LayoutDirection are names it implements. */
public enum Direction implements LayoutDir, LayoutDirection, TextDirection, LayoutDirectionValue {
    Ltr, Rtl
}
