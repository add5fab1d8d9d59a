package unnamed;

/** Fixed button contents under the names these screens use (see StockContent). */
public final class FormLabels {
    public static final StockContent confirmLabel = new StockContent(StockContent.CONFIRM_LABEL);

    private FormLabels() {
    }
}
