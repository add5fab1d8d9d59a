package unnamed;

/** An activity that keeps the saveable state of its compositions in its saved state. */
public interface SaveableRegistryHost {
    /** The saveable-state registry for the composition view with the given id, joined to the saved state. */
    SaveableRegistry saveableRegistry(String id);
}
