/*
 * Mutable holder that ties a saver and a value to a SaveableRegistry. As a ValueScope it answers
 * canBeSaved by asking the registry, and it accepts every value when no registry was given.
 */
package unnamed;

/**
 * A value registered for saving (rememberSaveable's holder): its saver and current value; it is
 * the scope the saver saves in, so what can be saved is what its registry accepts.
 */
public final class SaveableEntry implements ValueScope {
    public final StateSaver saver;
    public final SaveableRegistry registry;
    public Object value;

    public SaveableEntry(StateSaver saver, SaveableRegistry registry, Object value) {
        this.saver = saver;
        this.registry = registry;
        this.value = value;
    }

    @Override
    public boolean canBeSaved(Object candidate) {
        return registry == null || registry.canBeSaved(candidate);
    }
}
