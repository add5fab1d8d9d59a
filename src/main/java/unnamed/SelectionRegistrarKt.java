/*
 * Static helper answering whether a selectable id has a subselection, by passing the registrar and
 * id to ResourceHolder.isVisible.
 */
package unnamed;

/** SelectionRegistrar's hasSelection: whether the selectable id has a subselection. */
public final class SelectionRegistrarKt {
    private SelectionRegistrarKt() {
    }

    public static boolean a(SelectionRegistrar registrar, long selectableId) {
        return ResourceHolder.isVisible(registrar, selectableId);
    }
}
