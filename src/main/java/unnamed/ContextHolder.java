package unnamed;

/** A mutable slot captured by a lambda (Kotlin's Ref.ObjectRef under the name the Kotlin files use). */
public final class ContextHolder {
    public Object value;
    /** The composition context a reference group keeps in its first slot (CompositionContextHolder). */
    public Object context;
}
