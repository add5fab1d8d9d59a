/*
 * Gathers a flow's items into one shared list. A LoadProgress batch or any collection is flattened
 * into its elements, and any other value is added as a single element. After every emission a
 * fresh copy of the whole list is posted to the state.
 */
package unnamed;

import java.util.ArrayList;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Takes each batch of AppRepository's flow into accumulator and publishes a copy of the list so
 * far to state (a new list, so readers see the change). Both kinds (0 and 1) collect the same way.
 */
public final class AppCollectorStep implements FlowCollector<Object> {
    private final ArrayList<Object> accumulator;
    private final ValueState state;

    public AppCollectorStep(ArrayList<Object> accumulator, ValueState state, int kind) {
        this.accumulator = accumulator;
        this.state = state;
    }

    @Override
    public Object emit(Object value, Continuation<? super kotlin.Unit> completion) {
        if (value instanceof LoadProgress batch) {
            accumulator.addAll(batch.apps);
        } else if (value instanceof java.util.Collection<?> items) {
            accumulator.addAll(items);
        } else {
            accumulator.add(value);
        }
        state.setValue(new ArrayList<>(accumulator));
        // Returning Unit without suspending means each emit completes at once, so the collector
        // never holds up the flow.
        return kotlin.Unit.INSTANCE;
    }
}
