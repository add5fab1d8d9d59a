/*
 * Two shared StockContent instances, one per constant, created once when the class loads.
 */
package unnamed;

/** Fixed button contents under the names these screens use (see StockContent). */
public final class DialogIcons {
    public static final StockContent closeIcon = new StockContent(StockContent.CLOSE);
    public static final StockContent backIcon = new StockContent(StockContent.BACK);

    private DialogIcons() {
    }
}
