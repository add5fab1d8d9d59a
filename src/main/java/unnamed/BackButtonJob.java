/*
 * A two-state coroutine body for a held Back key: the first run waits HOLD_MILLIS, returning early
 * if delay suspends, and the resumed run checks the delay's result and then acts. Acting sets the
 * service's consumed flag, clears its holdJob reference and calls goHome, in that order. create
 * builds a fresh job bound to the same service and kind, and invoke runs that fresh job from label
 * 0, so every launch starts with its own wait.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.DelayKt;

/** Back held down (hold mode): after BackButtonService.HOLD_MILLIS the kiosk goes home. */
public final class BackButtonJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BackButtonService service;
    public final byte kind;
    private int label;

    public BackButtonJob(BackButtonService service, kotlin.coroutines.Continuation completion, byte kind) {
        super(2, completion);
        this.service = service;
        this.kind = kind;
    }

    @Override
    public kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        return new BackButtonJob(service, completion, kind);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((BackButtonJob) create(scope, (kotlin.coroutines.Continuation) completion))
                .invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    protected Object invokeSuspend(Object result) {
        switch (label) {
            case 0: {
                ResultKt.throwOnFailure(result);
                // The label moves to 1 before the delay, so the resume after the wait enters case
                // 1 instead of waiting again.
                label = 1;
                Object delayed = DelayKt.delay(BackButtonService.HOLD_MILLIS, this);
                if (delayed == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return delayed;
                }
                break;
            }
            case 1:
                // A delay cancelled while Back is still held, for example by releasing early,
                // resumes with a failure that throws here, so the kiosk does not go home.
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // Reached after the full wait, either directly or through case 1; clearing holdJob marks
        // that no hold is running any more.
        service.consumed = true;
        service.holdJob = null;
        BackButtonService.goHome();
        return kotlin.Unit.INSTANCE;
    }
}
