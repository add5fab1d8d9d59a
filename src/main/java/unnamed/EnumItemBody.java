/*
 * Composes one entry of an enum choice list: a row modifier is built from enabled and an action
 * that writes value into state, and SettingRowLayout.container lays out that row around content,
 * which is called with value.
 */
package unnamed;

/**
 * An enum list item's body (EnumItemContent): content shows the constant; a click, when enabled,
 * makes it the state's value.
 */
public final class EnumItemBody implements AnchorAnimatable {
    private final AnchorAnimatable content;
    private final Enum value;
    private final boolean enabled;
    private final MutableState state;

    public EnumItemBody(AnchorAnimatable content, Enum value, boolean enabled, MutableState state) {
        this.content = content;
        this.value = value;
        this.enabled = enabled;
        this.state = state;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        Composer c = (Composer) composer;
        // The action captures value, so every row sets the state to its own constant; running the
        // current row's action writes an equal value again.
        ModifierBase row = androidx.compose.foundation.a.e(ModifierRoot.INSTANCE, enabled, null, SettingRows.action(() -> state.setValue(value)), 0);
        SettingRowLayout.container(c, -2145332334, row, () -> content.invoke(value, c, 0));
        return Unit.INSTANCE;
    }
}
