/*
 * INSTANCE is the only instance because the constructor is private; UiNode exposes it under two
 * names.
 */
package unnamed;

/** A name of the node setters (see NodeSetters), as ComposeUiNode's companion object. */
public final class UiNodeCompanion extends NodeSetters {
    public static final UiNodeCompanion INSTANCE = new UiNodeCompanion();

    private UiNodeCompanion() {
    }
}
