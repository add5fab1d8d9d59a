/*
 * Extends ValueHolder with a setter, so the same holder can be written as well as read.
 */
package unnamed;

/** A value holder that can also be written: another name for MutableState. */
public interface MutableValueHolder extends ValueHolder {
    void setValue(Object value);
}
