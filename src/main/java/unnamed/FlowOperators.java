/*
 * Builds a state flow from a kotlinx flow. A StateFlowSource holds the value, and a coroutine
 * launched in the given scope turns the sharing policy's commands into starting or stopping the
 * upstream collection.
 */
package unnamed;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.SharingCommand;
import kotlinx.coroutines.flow.SharingStarted;

/** Flow operators the Java code calls by name. */
public final class FlowOperators {
    private FlowOperators() {
    }

    /**
     * upstream as a state flow (kotlinx's stateIn): the state starts at initial; a coroutine in
     * scope follows started's commands, collecting upstream into the state on START, stopping on
     * STOP, and going back to initial on STOP_AND_RESET_REPLAY_CACHE.
     */
    @SuppressWarnings("unchecked")
    public static StateFlowSource stateIn(Flow<?> upstream, CoroutineScope scope, SharingStarted started, Object initial) {
        StateFlowSource state = new StateFlowSource(initial);
        // Copies each upstream value straight into the state and never suspends.
        kotlinx.coroutines.flow.FlowCollector<Object> into = (value, continuation) -> {
            state.setValue(value);
            return kotlin.Unit.INSTANCE;
        };
        // Commands are driven by the state's subscriber count, so the policy reacts as collectors
        // come and go. distinctUntilChanged drops repeated equal commands, so a second START does
        // not restart the collection.
        Flow<SharingCommand> commands = FlowKt.distinctUntilChanged(started.command(state.getSubscriptionCount()));
        // Runs under collectLatest, which cancels the block for the previous command when a new
        // command arrives. That cancellation is how STOP ends a running upstream collection.
        kotlin.jvm.functions.Function2<SharingCommand, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object> follow = (command, continuation) -> {
            if (command == SharingCommand.START) {
                return ((Flow<Object>) upstream).collect(into, continuation);
            }
            if (command == SharingCommand.STOP_AND_RESET_REPLAY_CACHE) {
                // The previous collection has already been cancelled at this point, so the reset
                // to initial is not overwritten by a late upstream value.
                state.setValue(initial);
            }
            return kotlin.Unit.INSTANCE;
        };
        // The launched block ignores its receiver and hands the coroutine's continuation to
        // collectLatest, so sharing lasts as long as the command flow is collected.
        Function2<Object, Object, Object> sharing = new Function2<>() {
            @Override
            public Object invoke(Object receiver, Object continuation) {
                return FlowKt.collectLatest(commands, follow, (kotlin.coroutines.Continuation<? super kotlin.Unit>) continuation);
            }
        };
        // Launched with the default start, so sharing is scheduled at once. The caller gets the
        // state right away, still holding initial.
        ObjectUtils.launch(scope, null, CoroutineStart.DEFAULT, sharing);
        return state;
    }
}
