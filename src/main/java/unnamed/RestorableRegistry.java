/*
 * Keeps the values registered under one key of a saveable-state holder, together with the restored
 * map and the holders it belongs to. onRegister appends a value to registered, and unregister
 * takes one out again.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * A registry made from restored values (a saveable-state holder's per-key registry): values are
 * registered while their effect runs and unregistered when it leaves.
 */
public final class RestorableRegistry {
    public final StateHolderImpl holder;
    public final Map<?, ?> restored;
    public final BundleStateHolder bundleStateHolder;
    public final List<Object> registered = new ArrayList<>();
    public final CallbackConsumer onRegister = new CallbackConsumer() {
        @Override
        public Object invoke(Object value) {
            registered.add(value);
            return Unit.INSTANCE;
        }
    };

    public RestorableRegistry(StateHolderImpl holder, Map<?, ?> restored, BundleStateHolder bundleStateHolder) {
        this.holder = holder;
        this.restored = restored;
        this.bundleStateHolder = bundleStateHolder;
    }

    public void unregister(Object value) {
        // List.remove(Object) drops only the first equal entry. A value registered twice and
        // unregistered once is still listed once.
        registered.remove(value);
    }
}
