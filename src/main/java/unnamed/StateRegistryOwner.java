package unnamed;

/**
 * Another name for a saved-state registry owner (SavedStateOwner).
 */
public interface StateRegistryOwner extends SavedStateOwner, HasLifecycle, Visitor {
}
