/*
 * A two-field mutable box: value is what the MutableValueHolder getter and setter read and write,
 * while context is a separate public field that neither accessor touches.
 */
package unnamed;

/**
 * A mutable slot captured by a lambda (Kotlin's Ref.ObjectRef under the name the Kotlin files use),
 * readable and writable as a value holder.
 */
public class ContextHolder implements MutableValueHolder {
    public Object value;
    /** The composition context a reference group keeps in its first slot (CompositionContextHolder). */
    public Object context;

    @Override
    public Object getValue() {
        return value;
    }

    @Override
    public void setValue(Object value) {
        this.value = value;
    }
}
