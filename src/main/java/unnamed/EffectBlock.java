/*
 * Runs one coroutine body for the effect machinery. invoke makes a fresh copy bound to the
 * caller's continuation through create, then runs invokeSuspend on it with Unit. The body reads
 * the configured instance once and writes three MutableStates that the caller passed in.
 */
package unnamed;

import android.content.Context;

/**
 * A LaunchedEffect body picked by kind. Kind 11 refreshes the push section's states from the
 * UnifiedPush store when the section is shown: the chosen and the acknowledged distributor of the
 * configured instance, and the current endpoint.
 */
public final class EffectBlock extends SuspendLambdaBase implements Function2 {
    public final Context context;
    public final SystemSettingsStore settingsStore;
    public final MutableState firstState;
    public final MutableState secondState;
    public final MutableState endpointState;
    public final byte kind;

    public EffectBlock(Context context, SystemSettingsStore settingsStore, MutableState firstState, MutableState secondState,
            MutableState endpointState, Continuation completion, byte kind) {
        super(2, completion);
        this.context = context;
        this.settingsStore = settingsStore;
        this.firstState = firstState;
        this.secondState = secondState;
        this.endpointState = endpointState;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        // The Kotlin continuation is wrapped into the project's Continuation type, and create
        // copies every captured value, so each run gets its own frame over the same states.
        Continuation frame = create(ForeignContinuation.of((kotlin.coroutines.Continuation<?>) completion), scope);
        return ((EffectBlock) frame).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public Continuation create(Continuation completion, Object scope) {
        return new EffectBlock(context, settingsStore, firstState, secondState, endpointState, completion, kind);
    }

    @Override
    public Object invokeSuspend(Object result) {
        // A failed result is rethrown here, before any state is touched.
        Results.throwOnFailure(result);
        // Only kind 11 has a body, so a block built with any other kind throws on its first resume
        // instead of returning Unit.
        if (kind != 11) {
            throw new IllegalStateException("EffectBlock kind " + kind + " has no body");
        }
        // The instance is read once and passed to both resolve calls, so both states describe the
        // same instance; the flag is false for firstState and true for secondState.
        String instance = SettingsHolder.instance.read(context);
        firstState.setValue(PathPatterns.resolve(context, instance, false));
        secondState.setValue(PathPatterns.resolve(context, instance, true));
        endpointState.setValue(settingsStore.currentEndpoint());
        return kotlin.Unit.INSTANCE;
    }
}
