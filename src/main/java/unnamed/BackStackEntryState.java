/*
 * Groups an entry's lifecycle holder, view-model store entry and lazily made default factory, all
 * fixed at construction; only addedToBackStack can change afterwards, and it starts false.
 */
package unnamed;

/**
 * The state of a back-stack entry (NavBackStackEntryImpl): whether it was added to the back stack,
 * its lifecycle, the view model store its models live in and the factory that makes them.
 */
public final class BackStackEntryState {
    public boolean addedToBackStack;
    public final LifecycleHolder lifecycle;
    public final ViewModelStoreEntry owner;
    public final LazyValue defaultFactory;

    public BackStackEntryState(LifecycleHolder lifecycle, ViewModelStoreEntry owner, LazyValue defaultFactory) {
        this.lifecycle = lifecycle;
        this.owner = owner;
        this.defaultFactory = defaultFactory;
    }
}
