/*
 * Holds a rememberSaveable value together with the inputs it was built from, and registers a
 * provider for it with the saveable-state registry. onRemembered registers, update registers again
 * only when the registry or key changed while an entry exists, and onForgotten and onAbandoned
 * unregister. The provider calls save, which runs the saver's save function with this holder as
 * its scope, so the value is checked against the same registry. valueIfInputsEqual lets the caller
 * reuse the value only when the inputs match.
 */
package unnamed;

import java.util.Arrays;

/**
 * rememberSaveable's holder (SaveableHolder): remembers the value with the inputs it was made
 * for (i and j) and, while remembered, registers it with the saveable-state registry under key,
 * saved through saver with itself as the saver scope.
 */
public final class SaveableHolder implements RememberObserver, ValueScope {
    private SaverBase saver;
    private SaveableStateRegistry registry;
    private String key;
    public Object i;
    public Object[] j;
    private SaveableRegistry.Entry entry;

    public SaveableHolder(SaverBase saver, SaveableStateRegistry registry, String key, Object value, Object[] inputs) {
        this.saver = saver;
        this.registry = registry;
        this.key = key;
        this.i = value;
        this.j = inputs;
    }

    /** Takes the latest arguments; a new registry or key moves the registration. */
    public void update(SaverBase saver, SaveableStateRegistry registry, String key, Object value, Object[] inputs) {
        boolean outdated = false;
        if (this.registry != registry) {
            this.registry = registry;
            outdated = true;
        }
        if (!this.key.equals(key)) {
            this.key = key;
            outdated = true;
        }
        this.saver = saver;
        this.i = value;
        this.j = inputs;
        // Re-registration happens only when an entry already exists. An update made before
        // onRemembered just stores the new arguments, and register picks up the new key when it
        // runs.
        if (entry != null && outdated) {
            entry.unregister();
            entry = null;
            register();
        }
    }

    /** SaverScope.canBeSaved: anything goes without a registry. */
    public boolean canBeSaved(Object value) {
        // A registry that is not a SaveableRegistry is treated the same as none, and every value
        // is accepted.
        return !(registry instanceof SaveableRegistry) || ((SaveableRegistry) registry).canBeSaved(value);
    }

    private Object save() {
        // A null value cannot be saved, so both register and every later provider call throw
        // instead.
        if (i == null) {
            throw new IllegalArgumentException("Value should be initialized");
        }
        return Composer.invokeFunction2(saver.g, this, i);
    }

    private void register() {
        if (entry != null) {
            throw new IllegalArgumentException("entry(" + entry + ") is not null");
        }
        if (registry instanceof SaveableRegistry) {
            SaveableRegistry target = (SaveableRegistry) registry;
            // Saving once here checks early that the saver's result is accepted, so an unsaveable
            // type fails when it is registered rather than when the host saves; a null result
            // passes.
            Object saved = save();
            if (saved != null && !target.canBeSaved(saved)) {
                throw new IllegalArgumentException(saved + " cannot be saved using the current SaveableStateRegistry. The default"
                        + " implementation only supports types which can be stored inside the Bundle. Please consider"
                        + " implementing a custom Saver for this class and pass it to rememberSaveable().");
            }
            // The provider is a method reference, so each later save reads the latest i and saver
            // that update set.
            entry = target.registerProvider(key, (java.util.function.Supplier<Object>) this::save);
        }
    }

    /** The value when inputs equal the ones it was made for, else null. */
    public Object valueIfInputsEqual(Object[] inputs) {
        // Arrays.equals compares element by element with equals, and two null arrays count as
        // equal.
        return Arrays.equals(inputs, j) ? i : null;
    }

    @Override
    public void onRemembered() {
        register();
    }

    @Override
    public void onForgotten() {
        // Only registration against a SaveableRegistry creates an entry; otherwise there is
        // nothing to unregister.
        if (entry != null) {
            entry.unregister();
        }
    }

    @Override
    public void onAbandoned() {
        onForgotten();
    }
}
