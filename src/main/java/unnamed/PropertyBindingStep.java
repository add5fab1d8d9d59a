/*
 * Singleton step that reads a SourceLocation and a SlotTable from its argument scope and records
 * the table with what it resolves for that location, between begin and end calls on the tracker.
 */
package unnamed;

public final class PropertyBindingStep extends NodeBase {
    public static final PropertyBindingStep INSTANCE = new PropertyBindingStep(0, 2, 1);

    @Override // unnamed.NodeBase
    public final void apply(ArgumentScope scopeContext, NodeContext locationRequest, LocationTracker locationScopeInput, ElementHolder locationAdapter, Fetcher tooltipPositionProvider) {
        SlotTable propertyMatch = (SlotTable) scopeContext.argument(1);
        SourceLocation location = (SourceLocation) scopeContext.argument(0);
        locationScopeInput.begin();
        // A null location throws here, after begin but before resolve or record run.
        location.getClass();
        locationScopeInput.record(propertyMatch, propertyMatch.resolve(location));
        locationScopeInput.end();
    }

    public PropertyBindingStep(int i, int i1, int i2) {
        super(i, i1, i2);
    }
}
