/*
 * Static contents built once and shared: three StockContent icons picked by their StockContent
 * constants, and one composable lambda that renders the Open string resource as text.
 */
package unnamed;

/** The file info card's button contents: g reset, h clear and i paste icons, j the Open label. */
public final class FileInfoButtonContents {
    public static final StockContent g = new StockContent(StockContent.REFRESH);
    public static final StockContent h = new StockContent(StockContent.CLEAR);
    public static final StockContent i = new StockContent(StockContent.PASTE);
    public static final ComposableLambda j = new ComposableLambda(-1150470372,
            SettingRows.slot2((composer) -> SettingRowLayout.text(ComposeUtils2.stringResource(R.string.open, composer), composer)), false);

    private FileInfoButtonContents() {
    }
}
