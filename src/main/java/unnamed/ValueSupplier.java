/*
 * Readable property that is also an Action, adding a get method that returns a value.
 */
package unnamed;

public interface ValueSupplier extends ReadableProperty, Action {
    Object get();
}
