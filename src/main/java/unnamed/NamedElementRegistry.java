/*
 * Records named elements in insertion order for the registry called name. register adds a name to
 * the names set and, only when it is new, appends to order, validators, defaults and required, so
 * index i in those four lists describes the same element. A duplicate name goes to
 * TypedDispatcher.throwArgumentError4 and changes no list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public final class NamedElementRegistry {
    public final String name;
    public List values;
    public final ArrayList order;
    public final HashSet names;
    public final ArrayList validators;
    public final ArrayList defaults;
    public final ArrayList required;

    public NamedElementRegistry(String str) {
        this.name = str;
        this.values = IndexHolder.f;
        this.order = new ArrayList();
        this.names = new HashSet();
        this.validators = new ArrayList();
        this.defaults = new ArrayList();
        this.required = new ArrayList();
    }

    public static void register(NamedElementRegistry namedElementRegistry, String str, SerialDescriptorAlias descriptor) {
        // getClass throws NullPointerException on a null name or descriptor before anything is
        // recorded.
        str.getClass();
        descriptor.getClass();
        // HashSet.add returns false for a name already present, which routes duplicates to the
        // error path.
        if (!namedElementRegistry.names.add(str)) {
            TypedDispatcher.throwArgumentError4("Element with name '", str, "' is already registered in ", namedElementRegistry.name);
        } else {
            namedElementRegistry.order.add(str);
            namedElementRegistry.validators.add(descriptor);
            namedElementRegistry.defaults.add(IndexHolder.f);
            namedElementRegistry.required.add(Boolean.valueOf(false));
        }
    }

    /** Adds a required element with no annotations; same as register. */
    public static void addElement(NamedElementRegistry registry, String name, SerialDescriptorAlias descriptor) {
        // Delegates unchanged, so the entry's required value is recorded as false.
        register(registry, name, descriptor);
    }
}
