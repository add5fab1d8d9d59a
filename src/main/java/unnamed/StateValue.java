/*
 * A state's value defaults to the object itself; implementations that hold a separate value
 * override getValue.
 */
package unnamed;

/**
 * A value read as state (Compose's State). MutableState is one. A plain marker record (an
 * interaction such as RequestWrapper) has no separate value and reads as itself.
 */
public interface StateValue {
    default Object getValue() {
        return this;
    }
}
