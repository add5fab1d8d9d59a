package unnamed;

/** A reference a lambda can change (a captured var): ContextHolder under another name. */
public final class ObjectHolder extends ContextHolder {
}
