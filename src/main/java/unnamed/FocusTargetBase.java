package unnamed;

/** The focus target node (FocusTarget is its subclass). */
public abstract class FocusTargetBase extends ModifierNodeBase {
}
