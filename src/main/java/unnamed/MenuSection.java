/*
 * Three constants, one per group; their ordinals run 0 to 2 in the order listed.
 */
package unnamed;

/** The group a text context menu item belongs to. */
public enum MenuSection {
    Autofill,
    Clipboard,
    Selection
}
