/*
 * Each items call appends one interval of count entries to state, bundling the key, content-type
 * and content functions into one record.
 */
package unnamed;

/** A lazy list's content as its DSL builds it (LazyListIntervalContent): the item intervals in state. */
public class UiState {
    public final CombinedState state = new CombinedState((byte) 2);

    /** Adds count items (LazyListScope.items): key and contentType map an index, content shows one. */
    public void items(int count, Object key, Object contentType, ComposableLambda content) {
        state.flag(count, new CredentialRequest(key, contentType, content, (byte) 10));
    }
}
