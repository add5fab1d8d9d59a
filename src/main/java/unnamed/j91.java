package unnamed;

/** The focus target node under its short name (FocusTarget is its subclass). */
public abstract class j91 extends ModifierNodeBase {
}
