/*
 * Inherits composed and materialize from ModifierUtils and adds editIcon, a StockContent built
 * once from StockContent.EDIT; it cannot be instantiated.
 */
package unnamed;

/** Modifier helpers (see ModifierUtils) under the name these screens use, and the edit icon's content. */
public final class ModifierTools extends ModifierUtils {
    public static final StockContent editIcon = new StockContent(StockContent.EDIT);

    private ModifierTools() {
    }
}
