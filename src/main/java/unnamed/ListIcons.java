/*
 * Three shared StockContent constants, each built once from a StockContent code; the holder is
 * never instantiated.
 */
package unnamed;

/** Fixed button contents under the names these screens use (see StockContent). */
public final class ListIcons {
    public static final StockContent addIcon = new StockContent(StockContent.ADD);
    public static final StockContent clearIcon = new StockContent(StockContent.CLEAR);
    public static final StockContent removeLabel = new StockContent(StockContent.REMOVE_LABEL);

    private ListIcons() {
    }
}
