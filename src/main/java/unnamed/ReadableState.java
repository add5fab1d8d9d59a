/*
 * Redeclares ValueHolder's getValue as an override and adds no new members.
 */
package unnamed;

/** A value a composition can read and be recomposed by (State). */
public interface ReadableState extends ValueHolder {
    @Override
    Object getValue();
}
