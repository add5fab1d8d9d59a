/*
 * Creates two StockContent values once, at class initialization, for the save label and the
 * confirm label.
 */
package unnamed;

/** Fixed button contents under the names these screens use (see StockContent). */
public final class ButtonLabels {
    public static final StockContent saveLabel = new StockContent(StockContent.SAVE_LABEL);
    public static final StockContent dialogLabel = new StockContent(StockContent.CONFIRM_LABEL);

    private ButtonLabels() {
    }
}
