package unnamed;

/** Restart block of the snackbar's slot layout (text, action, dismiss action). */
public final class e54 implements Function2<Object, Object, Object> {
    private final bc0 text;
    private final bc0 action;
    private final bc0 dismissAction;
    private final pk4 actionTextStyle;
    private final long actionContentColor;
    private final long dismissActionContentColor;
    private final int changed;

    public e54(bc0 text, bc0 action, bc0 dismissAction, pk4 actionTextStyle, long actionContentColor,
            long dismissActionContentColor, int changed) {
        this.text = text;
        this.action = action;
        this.dismissAction = dismissAction;
        this.actionTextStyle = actionTextStyle;
        this.actionContentColor = actionContentColor;
        this.dismissActionContentColor = dismissActionContentColor;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        IntentExtras.composeSlots(text, action, dismissAction, actionTextStyle, actionContentColor, dismissActionContentColor,
                (be0) composer, Bits.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
