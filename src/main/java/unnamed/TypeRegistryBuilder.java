/*
 * Collects one initializer per class and produces a factory that builds models by class. Classes
 * are keyed by their jClass, so two KClassRef objects for the same class count as duplicates.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Builds a view-model factory from one initializer per class (viewModelFactory { initializer { } },
 * InitializerViewModelFactoryBuilder); DefaultProviderSupplier kind 27 builds one with kind 0.
 */
public final class TypeRegistryBuilder {
    /**
     * LinkedHashMap keeps the order of registration.
     */
    private final Map<Class, CallbackConsumer> initializers = new LinkedHashMap<>();

    public TypeRegistryBuilder(byte kind) {
    }

    public void register(KClassRef modelClass, CallbackConsumer initializer) {
        // Registering a class a second time throws rather than replacing the first initializer.
        if (initializers.containsKey(modelClass.jClass)) {
            throw new IllegalArgumentException("A `initializer` with the same `clazz` has already been added: "
                    + modelClass.jClass.getName() + '.');
        }
        initializers.put(modelClass.jClass, initializer);
    }

    /** The factory: the initializer of the asked class makes the model from the (empty) creation extras. */
    public ViewModelFactory build() {
        // The factory works from a copy, so registrations made after build do not reach it.
        Map<Class, CallbackConsumer> registered = new LinkedHashMap<>(initializers);
        return modelClass -> {
            CallbackConsumer initializer = registered.get(modelClass.jClass);
            // The lookup matches the exact class only, so a subclass that was not registered fails
            // here.
            if (initializer == null) {
                throw new IllegalArgumentException("No initializer set for given class " + modelClass.jClass.getName());
            }
            // The initializer's result must be a ViewModelBase, or the cast throws.
            return (ViewModelBase) initializer.invoke(EmptyAttributes.INSTANCE);
        };
    }
}
