/*
 * One shared StockContent for the settings button, created once when the class loads.
 */
package unnamed;

/** Fixed button contents under the names these screens use (see StockContent). */
public final class ToolbarIcons {
    public static final StockContent settingsIcon = new StockContent(StockContent.SETTINGS);

    private ToolbarIcons() {
    }
}
