/*
 * Collects emitted values and, for each one, runs the click handler held in onClick with scope.
 * This happens only when the enabled action returns true, the page state is loaded and visible is
 * true, checked in that order. It also carries one value whose reads and writes are reported to
 * StateTracking.
 */
package unnamed;

public final class StateHolder implements ValueCollector, FetchStateHolder {
    /** The ordered set of live text helpers (UiHelpers.removeEntry takes one out). */
    public static final MutableFlowState STATE = new StateFlowSource(StateSnapshot.EMPTY);

    public final ConfigSource pageState;
    public final SystemSettingsStore scope;
    public final ObservableState enabled;
    public final ObservableState visible;

    public final ObservableState onClick;
    // Most files use a StateHolder as a snapshot state of its own: this is that state's value.
    private volatile Object value;

    public StateHolder(ConfigSource pageState2, SystemSettingsStore scope2, ObservableState enabled2, ObservableState visible2, ObservableState onClick2) {
        this.pageState = pageState2;
        this.scope = scope2;
        this.enabled = enabled2;
        this.visible = visible2;
        this.onClick = onClick2;
    }

    /**
     * The current values of enabled, visible and onClick are read at each emission, not at
     * construction.
     */
    @Override public final Object emit(Object value, ContinuationHandle frame) {
        UnitResult value2 = (UnitResult) value;
        boolean condition0 = (Boolean) ((Action) StateHolder.this.enabled.getValue()).invoke();
        if (condition0) {
            boolean z = StateHolder.this.pageState.isLoaded();
            if (z) {
                boolean bl = (Boolean) StateHolder.this.visible.getValue();
                if (bl) {
                    ClickDispatcher.dispatch((CallbackConsumer) StateHolder.this.onClick.getValue(), StateHolder.this.scope);
                }
            }
        }
        return UnitResult.INSTANCE;
    }

    @Override
    public Object getValue() {
        StateTracking.readState(this);
        return value;
    }

    @Override
    public void setValue(Object newValue) {
        // Compares by identity: an equal but distinct object still counts as a write and notifies
        // StateTracking, while the same object is ignored.
        if (value != newValue) {
            value = newValue;
            StateTracking.stateWritten(this);
        }
    }
}
