/*
 * Builds one MultiActionLambda from the store, list, both addresses, name and kind, and passes
 * every invoke argument to it unchanged.
 */
package unnamed;

/**
 * What the filter-list loader does with a list downloaded from a new address, under the name the
 * list editor uses: MultiActionLambda of the same kind does the work (kind 8 re-points a URL list
 * from its old address to the new one, renames it and replaces its content).
 */
public final class ImportUrlAction implements Function1 {
    private final MultiActionLambda action;

    public ImportUrlAction(FilterListStore store, FilterItem list, String oldUrl, String newUrl, String name, byte kind) {
        this.action = new MultiActionLambda(store, list, oldUrl, newUrl, name, kind);
    }

    @Override
    public Object invoke(Object stream) {
        // Returns whatever the delegate returns; its exceptions pass through.
        return action.invoke(stream);
    }
}
