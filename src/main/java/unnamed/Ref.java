/*
 * Stores the given instance in ValueRef's value field at construction.
 */
package unnamed;

/** A provider over an instance it already holds (Dagger's InstanceFactory): value is that instance. */
public class Ref extends ValueRef {
    public Ref(Object value) {
        this.value = value;
    }
}
