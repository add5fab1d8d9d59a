package unnamed;

/**
 * Stand-in for AndroidX SavedStateRegistryOwner: a lifecycle owner whose state is saved and
 * restored through a saved-state registry.
 */
public interface SavedStateOwner extends LifecycleHost, LifecycleOwnerAlias {
}
