/*
 * A mutable boolean box; subclasses give it other names.
 */
package unnamed;

/** A boolean that lambdas share and change (Kotlin's Ref.BooleanRef); MutableFlag is its other name. */
public class BoolHolder {
    public boolean value;
}
