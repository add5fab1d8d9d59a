/*
 * A composable lambda that captures the arguments of one of three composable calls and replays
 * them when it is invoked with a composer and an int. The kind byte, fixed by the constructor
 * used, picks the branch. Kind 0 calls ListFactory.render, kind 2 draws a text label from the add
 * string resource, and any other kind calls MaterialHelpers.renderField; the action-first
 * constructor sets kind 1. The fields are shared across kinds, so each one holds a different
 * argument depending on kind, and the casts in invoke rely on the constructor that filled them.
 */
package unnamed;

public final class ContentLambda implements ComposableContent {
    public final int $$changed;
    public final short $$default;
    public final UiModifier $additionalTopPadding;
    public final Object $colors;
    public final boolean $enabled;
    public final Object $interactionSource;
    public final byte kind;
    public final StateHolder $shape;
    public final Object $topIndicator;
    public final Action $value;

    public ContentLambda(Action action, UiModifier modifier, boolean z, FieldState fieldState, FieldStyle fieldStyle, StateHolder stateHolder, ComposableAction composableAction, int i, int i2) {
        this.kind = 1;
        this.$value = action;
        this.$additionalTopPadding = modifier;
        this.$enabled = z;
        this.$interactionSource = fieldState;
        this.$topIndicator = fieldStyle;
        this.$shape = stateHolder;
        this.$colors = composableAction;
        this.$$changed = i;
        // The defaults mask is narrowed to a short, so only its low 16 bits are kept and replayed.
        this.$$default = (short) i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                UiComposer composer = (UiComposer) obj;
                ((Integer) obj2).getClass();
                // Kinds 0 and 1 read the passed int only for a null check. They rebuild the flags
                // from the captured $$changed with bit 0 forced on, and pass the saved defaults
                // mask through.
                int changed = ObjectUtils.updateChangedFlags(this.$$changed | 1);
                ListFactory.render((ComposableContent) this.$interactionSource, this.$value, this.$additionalTopPadding, (ComposableContent) this.$topIndicator, this.$enabled, (ItemColors) this.$colors, this.$shape, composer, changed, this.$$default);
                break;
            case 2:
                // The content-blocking add button's label, captured with the values it depends on
                // ($interactionSource, $topIndicator).
                UiComposer labelComposer = (UiComposer) obj;
                int labelChanged = (Integer) obj2;
                // Bit 0 of the flags is passed through unchanged. The second argument is true
                // unless the low two bits equal 2: flags 2 give false, which lets the composer
                // skip to the group end, while flags 3 or 0 give true.
                if (labelComposer.shouldExecute(labelChanged & 1, (labelChanged & 3) != 2)) {
                    TextUi.text(UiKit.stringResource(R.string.add, labelComposer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, labelComposer, 0, 0, 262142);
                } else {
                    labelComposer.skipToGroupEnd();
                }
                break;
            default:
                UiComposer composer2 = (UiComposer) obj;
                ((Integer) obj2).getClass();
                // This branch uses the same flag rebuild as kind 0, but the fields are read in the
                // action-first layout set by the first constructor.
                int changed2 = ObjectUtils.updateChangedFlags(this.$$changed | 1);
                MaterialHelpers.renderField(this.$value, this.$additionalTopPadding, this.$enabled, (FieldState) this.$interactionSource, (FieldStyle) this.$topIndicator, this.$shape, (ComposableAction) this.$colors, composer2, changed2, this.$$default);
                break;
        }
        return UnitValue.INSTANCE;
    }

    public ContentLambda(ComposableContent content, Action action, UiModifier modifier, ComposableContent content2, boolean z, ItemColors itemColors, StateHolder stateHolder, int i, int i2) {
        this.kind = 0;
        this.$interactionSource = content;
        this.$value = action;
        this.$additionalTopPadding = modifier;
        this.$topIndicator = content2;
        this.$enabled = z;
        this.$colors = itemColors;
        this.$shape = stateHolder;
        this.$$changed = i;
        this.$$default = (short) i2;
    }

    /** Constructor for kind 2, a button's label, with the two values it is keyed on. */
    public ContentLambda(Object first, Object second, byte kind) {
        // The kind is stored as given. Only 2 reaches the label branch, because kind 0 and any
        // other value read fields that this constructor leaves null.
        this.kind = kind;
        this.$interactionSource = first;
        this.$topIndicator = second;
        this.$value = null;
        this.$additionalTopPadding = null;
        this.$enabled = false;
        this.$colors = null;
        this.$shape = null;
        this.$$changed = 0;
        this.$$default = 0;
    }
}
