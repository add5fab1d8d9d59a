/*
 * Renders the card in order: distributor text, acknowledged text, the endpoint row, then an
 * optional button group. State values are read each time it runs, while busy and registered are
 * fixed when the object is built, so a change in them needs a new instance.
 */
package unnamed;

/**
 * The push section's card (called with the composer and the changed bits): the chosen
 * distributor, the acknowledged one, the endpoint URL as a copyable row (revealed while cardState
 * is true) and, while registered, a button that asks to unregister (disabled while busy with a
 * pending registration).
 */
public final class EndpointCardContent implements Function2 {
    public final MutableState firstState;
    public final MutableState secondState;
    public final MutableState endpointState;
    public final MutableState cardState;
    public final boolean busy;
    public final boolean registered;
    public final MutableState unregisterDialog;
    public final MutableState pendingState;

    public EndpointCardContent(MutableState firstState, MutableState secondState, MutableState endpointState,
            MutableState cardState, boolean busy, boolean registered, MutableState unregisterDialog, MutableState pendingState) {
        this.firstState = firstState;
        this.secondState = secondState;
        this.endpointState = endpointState;
        this.cardState = cardState;
        this.busy = busy;
        this.registered = registered;
        this.unregisterDialog = unregisterDialog;
        this.pendingState = pendingState;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Integer) changedArg).intValue();
        // shouldExecute gets bit 0 of changed and whether the low two bits differ from 2: changed
        // 2 passes (0, false), changed 3 passes (1, true). On false the previous output is kept by
        // skipping to the group end.
        if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        String distributor = (String) firstState.getValue();
        String acknowledged = (String) secondState.getValue();
        // The "no distributor" message stands where no distributor is chosen.
        String distributorText = distributor != null ? distributor : ComposeUtils2.stringResource(2131624741, composer);
        TextComponent.text(distributorText, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        // A null acknowledged distributor shows as empty text.
        TextComponent.text(acknowledged != null ? acknowledged : "", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                composer, 0, 0, 262142);
        UnifiedPushEndpoint endpoint = (UnifiedPushEndpoint) endpointState.getValue();
        // cardState must hold a Boolean; a null value fails the unboxing.
        boolean revealed = ((Boolean) cardState.getValue()).booleanValue();
        // With no endpoint the row gets a null value.
        ComposeScreens.copyableValueRow("", endpoint != null ? endpoint.url : null, revealed, composer, 0);
        if (registered) {
            // Each branch opens its own replace group with its own key and closes it, so the
            // composer tells the two layouts apart; the empty group in the else branch keeps the
            // structure the same shape.
            composer.startReplaceGroup(-1012946711);
            // Disabled only when busy and pendingState are both true; since && stops early,
            // pendingState is read only while busy.
            ListFactory.button(new DialogToggle(unregisterDialog, (byte) 6), null, !(busy && ((Boolean) pendingState.getValue()).booleanValue()),
                    null, null, null, null, null, Sender.secondDialogTitle, composer, 0, 492);
            composer.end(false);
        } else {
            composer.startReplaceGroup(-1012830002);
            composer.end(false);
        }
        return Unit.INSTANCE;
    }
}
