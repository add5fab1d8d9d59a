/*
 * Adds nothing to TaggedHolder; the constructor passes all four arguments through in the same
 * order.
 */
package unnamed;

/** The content-capture session holder (TaggedHolder kind 13) under the name its factory gives it. */
public class VariantHolder extends TaggedHolder {
    public VariantHolder(Object secondaryValue, boolean swapped, Object primaryValue, byte kind) {
        super(secondaryValue, swapped, primaryValue, kind);
    }
}
