/*
 * Flow collector that gates each emitted event on a Boolean from the Clock2 in flagState. When the
 * gate is open, it clears goHomeFlag, and if the start action is GO_HOME it may reset the history
 * and then navigate to the home target. Last, it launches a Toggler on goHomeFlag in the given
 * scope.
 */
package unnamed;

public final class GoHomeHandler implements FlowCollector {
    public final CommandScope scope;
    public final MutableState uiEventState;

    public final MutableState flagState;
    public final MutableState goHomeFlag;
    public final HistoryController deviceManager;
    public final FetchRepository settings;

    public GoHomeHandler(FetchRepository settings, HistoryController deviceManager, CommandScope scope, MutableState flagState, MutableState goHomeFlag, MutableState uiEventState) {
        this.settings = settings;
        this.deviceManager = deviceManager;
        this.scope = scope;
        this.flagState = flagState;
        this.goHomeFlag = goHomeFlag;
        this.uiEventState = uiEventState;
    }

    @Override
    public Object emit(Object u, Continuation continuation) {
        Unit event = (Unit) u;

        // When the supplier answers false, the event is dropped and no state changes.
        Boolean flag = ((Boolean) ((Clock2) this.flagState.getValue()).invoke());
        if (!flag) {
            return Unit.INSTANCE;
        }

        this.goHomeFlag.setValue(Boolean.FALSE);

        if (this.settings.getStartAction() == StartAction.GO_HOME) {
            Continuation2 setter = (Continuation2) this.uiEventState.getValue();

            setter.getClass();
            HistoryController deviceManager = this.deviceManager;
            deviceManager.getClass();
            if (this.settings.shouldReset()) {
                deviceManager.reset();
            }

            String current = deviceManager.getCurrent();
            String target = this.settings.getHomeTarget();
            // Navigation goes through the setter in uiEventState only when the current entry
            // differs from the home target, so an event while already home requests nothing.
            if (!current.equals(target)) {
                setter.invoke(this.settings.getHomeTarget());
            }
        }

        // Reached once the gate passes, whether or not navigation happened.
        Toggler toggler = new Toggler(this.goHomeFlag, null, (byte) 2);
        ObjectUtils.launch(this.scope, null, toggler, 3);
        return Unit.INSTANCE;
    }
}
