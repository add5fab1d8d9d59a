/*
 * A callback that captures ten setup values at construction. When invoked with an EffectScope, it
 * passes them all unchanged to Sender.setupObservers and returns the unit value.
 */
package unnamed;

import android.content.Context;

public final class SetupFunction implements CallbackConsumer {
    public final boolean enabled;
    public final CoroutineScopeAlias dispatcher;
    public final Object owner;
    public final MutableStateAlias flowA;
    public final MutableStateAlias flowB;
    public final ConfigSource userSettings;
    public final Context appContext;
    public final HostState stateHolder;
    public final ShareHelper scopeFactory;
    public final MutableStateAlias flowC;


    /**
     * invoke forwards the fields in the same order as this constructor takes them, so this
     * parameter list mirrors that of setupObservers.
     */
    public SetupFunction(Object coroutineScopeArg, CoroutineScopeAlias coroutineScopeArg2, MutableStateAlias mutableStateArg0, MutableStateAlias mutableStateArg1, ConfigSource configSourceArg, Context contextArg, boolean z, HostState hostState, ShareHelper coroutineScopeArg3, MutableStateAlias nfcForegroundDispatchArg) {
        this.owner = coroutineScopeArg;
        this.dispatcher = coroutineScopeArg2;
        this.flowA = mutableStateArg0;
        this.flowB = mutableStateArg1;
        this.userSettings = configSourceArg;
        this.appContext = contextArg;
        this.enabled = z;
        this.stateHolder = hostState;
        this.scopeFactory = coroutineScopeArg3;
        this.flowC = nfcForegroundDispatchArg;
    }

    /**
     * The scope argument is only null-checked; its contents are not used.
     */
    @Override
    public final Object invoke(Object obj) {
        ((EffectScope) obj).getClass();
        // The fields are read on every call, so each invocation repeats the setup with the same
        // captured values.
        Sender.setupObservers(this.owner, this.dispatcher, this.flowA, this.flowB, this.userSettings, this.appContext, this.enabled, this.stateHolder, this.scopeFactory, this.flowC);
        return UnitAlias.a;
    }
}
