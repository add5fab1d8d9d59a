package unnamed;

/** SelectionRegistrar's hasSelection under its short name: whether the selectable id has a subselection. */
public final class hx3 {
    private hx3() {
    }

    public static boolean a(gx3 registrar, long selectableId) {
        return ResourceHolder.isVisible(registrar, selectableId);
    }
}
