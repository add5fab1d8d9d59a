package unnamed;

/** The saveable-state holder (SaveableStateHolderImpl) whose per-key registries restore values. */
public final class StateHolderImpl {
}
