/*
 * Adapts a zero-argument callback to Action. The kind byte is stored but does not change what a
 * click does, and the result is always Unit.
 */
package unnamed;

/** A click handler that runs onClick (kind 5: SettingItem's card; kind 1: SettingRow's row). */
public final class ClickLambda implements Action {
    private final Action0 onClick;
    private final byte kind;

    public ClickLambda(Action0 onClick, byte kind) {
        this.onClick = onClick;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        onClick.invoke();
        return Unit.INSTANCE;
    }
}
