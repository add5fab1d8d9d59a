package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.DelayKt;

/**
 * The kiosk menu's tap sequence expires: while taps are counted, the count goes back to idle
 * once AnchorLayoutLambda.TAP_WINDOW_MS pass without another tap (the effect restarts on each tap).
 */
public final class TapTimeout extends SuspendLambda implements Function2<Object, Object, Object> {
    private final IntStateHolder taps;
    private final LongStateHolder lastTap;
    private int label;

    public TapTimeout(IntStateHolder taps, LongStateHolder lastTap, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.taps = taps;
        this.lastTap = lastTap;
    }

    @Override
    public kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        return new TapTimeout(taps, lastTap, completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((TapTimeout) create(scope, (kotlin.coroutines.Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    protected Object invokeSuspend(Object result) {
        switch (label) {
            case 0: {
                ResultKt.throwOnFailure(result);
                int count = taps.getIntValue();
                if (count < 1 || count >= AnchorLayoutLambda.TAPS_TO_OPEN) {
                    return kotlin.Unit.INSTANCE;
                }
                label = 1;
                Object delayed = DelayKt.delay(AnchorLayoutLambda.TAP_WINDOW_MS, this);
                if (delayed == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return delayed;
                }
                break;
            }
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        taps.setIntValue(AnchorLayoutLambda.IDLE);
        return kotlin.Unit.INSTANCE;
    }
}
