/*
 * A kind-selected action over an OnOffSettingsItem: kind 12 sends the negation of the node's
 * enabled flag to its callback.
 */
package unnamed;

/** A lambda over a toggleable node, chosen by kind: 12 flips the node's value (onValueChange(!value)). */
public final class SettingStateHolder implements Action {
    private final OnOffSettingsItem node;
    private final byte kind;

    public SettingStateHolder(OnOffSettingsItem node, byte kind) {
        this.node = node;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // Any kind but 12 throws when invoked, not when the holder is built.
        if (kind != 12) {
            throw new IllegalStateException("Not a toggle lambda: " + kind);
        }
        // enabled is read at invoke time, so if it is true the callback receives false, and the
        // reverse.
        node.callback.invoke(!node.enabled);
        return Unit.INSTANCE;
    }
}
