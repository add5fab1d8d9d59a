/*
 * One shared delete content, created once when the class loads.
 */
package unnamed;

/** Fixed button contents under the names these screens use (see StockContent). */
public final class RowIcons {
    public static final StockContent deleteIcon = new StockContent(StockContent.DELETE);

    private RowIcons() {
    }
}
