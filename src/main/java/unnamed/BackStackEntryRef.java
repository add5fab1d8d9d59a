/*
 * The SavedStateData is built on first access from the constructor's arguments bundle and then
 * reused; replacing an entry's arguments field later does not reach it.
 */
package unnamed;

/**
 * A back-stack entry under the name BackStackEntryRef (see BackStackEntry): its SavedStateHandle,
 * made when first asked for.
 */
public abstract class BackStackEntryRef extends ComponentScope {
    public final kotlin.Lazy<SavedStateData> savedState;

    protected BackStackEntryRef(Identifier identifier, String id, android.os.Bundle arguments) {
        super(identifier, id);
        this.savedState = kotlin.LazyKt.lazy(() -> new SavedStateData(arguments));
    }
}
