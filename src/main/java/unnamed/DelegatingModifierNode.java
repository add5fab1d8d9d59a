/*
 * Gives a ModifierNodeBase one extra field, delegate, which subclasses or callers fill in.
 */
package unnamed;

/**
 * The delegating node as the ModifierNodeBase walks see it: delegate is its first delegate that is
 * a ModifierNodeBase (see DelegatingUiNode for the full delegate chain).
 */
public abstract class DelegatingModifierNode extends ModifierNodeBase {
    public ModifierNodeBase delegate;
}
