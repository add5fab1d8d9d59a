/*
 * Runs one of several behaviours chosen by kind: 0 drives a back-button service, 1 a screen
 * manager, 2 a navigation controller, and any other value treats target as a StopHandler that is
 * invoked with this task. The StopHandler constructor fixes kind at 3 and passes true to the base
 * class; the general constructor passes false. Only kind 0 reacts to cancel and to pointer events.
 */
package unnamed;

public final class DispatchedTask extends TaskBase {
    public final byte kind;
    public final Object target;

    public DispatchedTask(StopHandler closeable) {
        super(true);
        this.kind = (byte) 3;
        this.target = closeable;
    }

    @Override 
    public final void cancel() {

        switch (kind) {
            case 0:
                BackButtonService backButtonService = (BackButtonService) this.target;
                // While animation is enabled, any running progress job is cancelled and its
                // reference cleared, so a later pointer event can start a fresh one.
                if (BackButtonService.shouldAnimate()) {
                    Cancellable job = (ExceptionReporter) backButtonService.progressJob;
                    if (job != null) {
                        job.cancel(null);
                    }
                    backButtonService.progressJob = null;
                }
                break;
            default:
                break;
        }
    }

    @Override 
    public final void run() {
        byte kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                BackButtonService backButtonService = (BackButtonService) target;
                // Kind 0 always launches a MemoryMonitorCoroutine on the service's scope. Then, as
                // in cancel, it stops any progress job when animation is enabled.
                ObjectUtils.launch((CoroutineScopeHolder2) backButtonService.scope, null, new MemoryMonitorCoroutine(2, null, (byte) 0), 3);
                if (BackButtonService.shouldAnimate()) {
                    Cancellable job = (ExceptionReporter) backButtonService.progressJob;
                    if (job != null) {
                        job.cancel(null);
                    }
                    backButtonService.progressJob = null;
                }
                break;
            case 1:
                ScreenManager manager = (ScreenManager) target;
                // Pending work is executed first. An enabled back callback then pops the manager's
                // own back stack; otherwise the press is forwarded to its dispatcher.
                manager.executePending(true);
                if (manager.backCallback.enabled) {
                    manager.popBackStackImmediate();
                } else {
                    manager.dispatcher.onBackPressed();
                }
                break;
            case 2:
                ((NavController) target).popBackStack();
                break;
            default:
                StopHandler callback = (StopHandler) target;
                callback.invoke(this);
                break;
        }
    }

    @Override 
    public final void onPointerEvent(BackEventData pointerEvent) {

        switch (this.kind) {
            case 0:
                BackButtonService backButtonService = (BackButtonService) this.target;
                if (BackButtonService.shouldAnimate()) {
                    float xi = pointerEvent.touchX;
                    float yi = pointerEvent.touchY;
                    // A progress job starts only when both coordinates are 0 or both are NaN. An
                    // event at (0, 5) starts nothing.
                    if ((xi == 0.0f && yi == 0.0f) || (Float.isNaN(xi) && Float.isNaN(yi))) {
                        backButtonService.progressJob = ObjectUtils.launch((CoroutineScopeHolder2) backButtonService.scope, null, new ProgressCoroutine(2, null), 3);
                    }
                }
                break;
            default:
                break;
        }
    }

    public DispatchedTask(Object target, byte kind) {
        super(false);
        this.kind = kind;
        this.target = target;
    }
}
