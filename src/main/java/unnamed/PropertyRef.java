/*
 * Identifies a delegated property by owner and name. It serves as the lookup key for stored
 * settings.
 */
package unnamed;

/**
 * A delegated property's reference (Kotlin's KProperty): the owner class and the property's name.
 * The stores look up what key and default a property stands for by this reference.
 */
public class PropertyRef {
    public final Class<?> owner;
    public final String name;
    /**
     * Kept alongside the name; getName and toString do not use it.
     */
    public final String signature;

    public PropertyRef(Class<?> owner, String name, String signature) {
        this.owner = owner;
        this.name = name;
        this.signature = signature;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        // Example: a property named "theme" prints as "property theme".
        return "property " + name;
    }
}
