/*
 * Runs one of seven coroutine bodies chosen by the type byte, with context, sourceA and payload
 * holding different objects for each type. h is the entry point: it asks n for a fresh instance
 * bound to the given continuation, then runs p on that instance with the unit value. n copies the
 * three fields into the new instance and, for types 2, 3 and 4, also stores the coroutine scope in
 * the field p later reads it from. p does the work: caching state, pruning navigation entries,
 * updating kiosk status, launching action tasks, loading a KeyChain key pair or sending messages
 * to a reply peer.
 */
package unnamed;

import android.content.Context;
import android.security.KeyChain;

import java.security.PrivateKey;
import java.security.cert.X509Certificate;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.json.JSONObject;

public final class SuspendActionRunner extends SuspendLambdaAlias implements Function2 {
    /**
     * Values 0 to 5 select their own cases; any other value reaches the default branch, which n
     * rebuilds as type 6.
     */
    public final byte type;
    /**
     * Holds a Context, navigator or cosmetic-rules injector, or, for types 2 and 3 after n, the
     * coroutine scope.
     */
    public Object context;
    /**
     * For type 4 after n, this holds the coroutine scope instead of a source object.
     */
    public Object sourceA;
    public final Object payload;

    /**
     * The type byte decides how p later casts the three fields.
     */
    public SuspendActionRunner(Object context, Object sourceA, Object payload, ContinuationAlias continuation, byte type) {
        super(2, continuation);
        this.type = type;
        this.context = context;
        this.sourceA = sourceA;
        this.payload = payload;
    }

    /**
     * Leaves context null; n fills it with the scope for types 2 and 3.
     */
    public SuspendActionRunner(Object sourceA, Object payload, ContinuationAlias continuation, byte type) {
        super(2, continuation);
        this.type = type;
        this.sourceA = sourceA;
        this.payload = payload;
    }

    /**
     * Type 1 only: the state goes to sourceA and the navigator to context, matching the casts in
     * p.
     */
    public SuspendActionRunner(MutableStateAlias mutableState, DialogNavigatorBase navigator, SnapshotStateList SnapshotStateList, ContinuationAlias continuation) {
        super(2, continuation);
        this.type = (byte) 1;
        this.sourceA = mutableState;
        this.context = navigator;
        this.payload = SnapshotStateList;
    }

    /**
     * Type 4: a context and a key alias; n fills sourceA with the scope.
     */
    public SuspendActionRunner(Context context, String str, ContinuationAlias continuation) {
        super(2, continuation);
        this.type = (byte) 4;
        this.context = context;
        this.payload = str;
    }

    /**
     * Types 3 and 4 return p's value, a launch result or a key pair; the other types discard it
     * and return unit.
     */
    @Override
    public final Object h(Object coroutinescope, Object continuation) {
        UnitAlias unit = UnitAlias.a;
        CoroutineScopeAlias scope = (CoroutineScopeAlias) coroutinescope;
        ContinuationAlias cont = (ContinuationAlias) continuation;
        switch (this.type) {
            case 0:
                ((SuspendActionRunner) n(cont, scope)).p(unit);
                return unit;
            case 1:
                ((SuspendActionRunner) n(cont, scope)).p(unit);
                return unit;
            case 2:
                ((SuspendActionRunner) n(cont, scope)).p(unit);
                return unit;
            case 3:
                return ((SuspendActionRunner) n(cont, scope)).p(unit);
            case 4:
                return ((SuspendActionRunner) n(cont, scope)).p(unit);
            case 5:
                ((SuspendActionRunner) n(cont, scope)).p(unit);
                return unit;
            default:
                ((SuspendActionRunner) n(cont, scope)).p(unit);
                return unit;
        }
    }

    /**
     * Each call builds a new runner instead of reusing this one, so the fields set here belong to
     * that single invocation.
     */
    @Override
    public final ContinuationAlias n(ContinuationAlias continuation, Object coroutinescope) {
        switch (this.type) {
            case 0:
                return new SuspendActionRunner((Context) this.context, (MutableStateAlias) this.sourceA, (MutableStateAlias) this.payload, continuation, (byte) 0);
            case 1:
                return new SuspendActionRunner((MutableStateAlias) this.sourceA, (DialogNavigatorBase) this.context, (SnapshotStateList) this.payload, continuation);
            case 2: {
                SuspendActionRunner suspendactionrunner = new SuspendActionRunner((KioskMessage) this.sourceA, (KioskViewModel) this.payload, continuation, (byte) 2);
                // Set after construction because the four-argument constructor has no slot for the
                // scope; p's type 2 case casts context back to it.
                suspendactionrunner.context = coroutinescope;
                return suspendactionrunner;
            }
            case 3: {
                SuspendActionRunner suspendactionrunner2 = new SuspendActionRunner((ActionSource) this.sourceA, (ActionEvent) this.payload, continuation, (byte) 3);
                suspendactionrunner2.context = coroutinescope;
                return suspendactionrunner2;
            }
            case 4: {
                SuspendActionRunner suspendactionrunner3 = new SuspendActionRunner((Context) this.context, (String) this.payload, continuation);
                suspendactionrunner3.sourceA = coroutinescope;
                return suspendactionrunner3;
            }
            case 5:
                // Types 5 and 6 differ only in payload: a ready string here, and in the default
                // branch a MessageEvent that p turns into JSON.
                return new SuspendActionRunner((CosmeticRulesInjector) this.context, (ReplyPeer) this.sourceA, (String) this.payload, continuation, (byte) 5);
            default:
                return new SuspendActionRunner((CosmeticRulesInjector) this.context, (ReplyPeer) this.sourceA, (MessageEvent) this.payload, continuation, (byte) 6);
        }
    }

    /**
     * The whole body is wrapped so that checked exceptions, such as JSONException from
     * JSONObject.put, pass unchanged through sneakyThrow.
     */
    @Override
    public final Object p(Object result) {
        try {
            switch (this.type) {
                case 0:
                    u61.N(result);
                    ResultCache.cache((Context) this.context, (MutableStateAlias) this.sourceA, (MutableStateAlias) this.payload);
                    return UnitAlias.a;
                case 1: {
                    u61.N(result);
                    // Walks the set held in sourceA's state; an entry goes to config.b().c only
                    // when it is in neither the list read from config.b().e.f nor the snapshot
                    // list, so an entry found in either one is left alone.
                    Iterable set = (Iterable) (Set) ((MutableStateAlias) this.sourceA).getValue();
                    NavigatorAlias config = (DialogNavigatorBase) this.context;
                    SnapshotStateList userActionInfo = (SnapshotStateList) this.payload;
                    Iterator iterator = set.iterator();
                    while (true) {
                        if (!iterator.hasNext()) {
                            break;
                        }
                        NavBackStackEntry entry = (NavBackStackEntry) iterator.next();
                        if (!((List) config.b().e.f.getValue()).contains(entry) && !userActionInfo.contains(entry)) {
                            config.b().c(entry);
                        }
                    }
                    return UnitAlias.a;
                }
                case 2: {
                    CoroutineScopeAlias coroutinescope = (CoroutineScopeAlias) this.context;
                    u61.N(result);
                    KioskMessage event = (KioskMessage) this.sourceA;
                    // A reset is handled even when the model is disabled; any other message needs
                    // enabled to read true.
                    boolean isReset = event instanceof ResetMessage;
                    KioskViewModel viewmodel = (KioskViewModel) this.payload;
                    if (isReset) {
                        viewmodel.reset();
                    } else if (((Boolean) viewmodel.enabled.a()).booleanValue()) {
                        KioskStatus kioskstatus = viewmodel.status;
                        // With no cached status, one is built from deviceInfo; a throw is captured
                        // as ResultFailureImpl so the check below can log it and stop without
                        // applying anything.
                        if (kioskstatus == null) {
                            Object outcome;
                            try {
                                outcome = MobileApi.buildDeviceStatus(viewmodel.deviceInfo);
                            } catch (Throwable th) {
                                outcome = new ResultFailureImpl(th);
                            }
                            Throwable failure = ResultExceptions.a(outcome);
                            if (failure != null) {
                                viewmodel.logger.error("HA state failed", failure.toString());
                                return UnitAlias.a;
                            }
                            kioskstatus = (KioskStatus) outcome;
                        }
                        // Each recognised message kind builds a copy of the current status through
                        // copy$default, using values from the message; an unrecognised kind leaves
                        // updated null, so nothing changes.
                        KioskStatus updated;
                        if (event instanceof StateMessage) {
                            updated = KioskStatus.copy$default(kioskstatus, ((StateMessage) event).payload.value, false, null, false, 0, 510);
                        } else if (event instanceof LockTaskMessage) {
                            updated = KioskStatus.copy$default(kioskstatus, null, true, ((LockTaskMessage) event).payload.value, false, 0, 505);
                        } else if (event instanceof OutboundUnlockEvent) {
                            updated = KioskStatus.copy$default(kioskstatus, null, false, LockTaskState.NONE, false, 0, 505);
                        } else if (event instanceof ScreenOnMessage) {
                            updated = KioskStatus.copy$default(kioskstatus, null, false, null, true, 0, 383);
                        } else if (event instanceof ScreenOffMessage) {
                            updated = KioskStatus.copy$default(kioskstatus, null, false, null, false, 0, 383);
                        } else if (event instanceof LevelMessage) {
                            updated = KioskStatus.copy$default(kioskstatus, null, false, null, false, ((LevelMessage) event).payload.value, 255);
                        } else {
                            updated = null;
                        }
                        if (updated != null) {
                            // Stored before it is applied, so the next message builds on this
                            // status instead of rebuilding it from deviceInfo.
                            viewmodel.status = updated;
                            viewmodel.applyStatus(updated);
                        }
                    }
                    return UnitAlias.a;
                }
                case 3: {
                    u61.N(result);
                    CoroutineScopeAlias coroutinescope2 = (CoroutineScopeAlias) this.context;
                    ActionSource action = (ActionSource) this.sourceA;
                    ActionEvent actionevent = (ActionEvent) this.payload;
                    // Passes two ActionEventTask instances, kinds 1 then 2, to fv1.b0 with the
                    // same scope, action and event; only the second call's result is returned.
                    fv1.b0(coroutinescope2, null, new ActionEventTask(action, actionevent, null, (byte) 1), 1);
                    return fv1.b0(coroutinescope2, null, new ActionEventTask(action, actionevent, null, (byte) 2), 1);
                }
                case 4: {
                    CoroutineScopeAlias coroutinescope3 = (CoroutineScopeAlias) this.sourceA;
                    u61.N(result);
                    Context context = (Context) this.context;
                    String alias = (String) this.payload;
                    Object keyResult;
                    Object loaded;
                    try {
                        PrivateKey key = KeyChain.getPrivateKey(context, alias);
                        X509Certificate[] chain = KeyChain.getCertificateChain(context, alias);
                        // The result is null unless both the key and a non-empty chain exist; e.g.
                        // an alias with a key but zero certificates yields null.
                        PairAlias pair = (key == null || chain == null || chain.length == 0) ? null : new PairAlias(key, chain);
                        loaded = pair;
                    } catch (Throwable th) {
                        loaded = new ResultFailureImpl(th);
                    }
                    // A throw from either KeyChain call also ends as null, so callers cannot tell
                    // a failure from an absent alias.
                    if ((loaded instanceof ResultFailureImpl)) {
                        keyResult = null;
                    } else {
                        keyResult = loaded;
                    }
                    return keyResult;
                }
                case 5:
                    u61.N(result);
                    // No message is sent once the injector is disposed.
                    if (!((CosmeticRulesInjector) this.context).disposed) {
                        ((ReplyPeer) this.sourceA).send((String) this.payload);
                    }
                    return UnitAlias.a;
                default:
                    u61.N(result);
                    // When not disposed, sends JSON of the form {"id": event id, "active": false}
                    // built from the MessageEvent.
                    if (!((CosmeticRulesInjector) this.context).disposed) {
                        ((ReplyPeer) this.sourceA).send(new JSONObject().put("id", ((MessageEvent) this.payload).id).put("active", false).toString());
                    }
                    return UnitAlias.a;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets a checked throwable leave p without being declared or wrapped;
        // the method never returns normally.
        throw (T) thrown;
    }
}
