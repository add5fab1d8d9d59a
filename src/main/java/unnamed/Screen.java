/*
 * SETTINGS is the same ToolbarAction.SETTINGS value under another name.
 */
package unnamed;

/** A kiosk menu item under the name the menu's item lambdas use (see ToolbarAction). */
public interface Screen {
    ToolbarAction SETTINGS = ToolbarAction.SETTINGS;
}
