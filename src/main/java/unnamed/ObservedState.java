/*
 * A readable state whose current value is read through getValue.
 */
package unnamed;

/** A state whose value a reader observes (Compose's State) under another name. */
public interface ObservedState extends StateValue {
    @Override
    Object getValue();
}
