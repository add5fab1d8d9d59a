/*
 * Drives a LifecycleController from the lifecycle events of a source, and opens a Latch that the
 * frame clock holds. On create it launches a LifecycleCoroutine in the given scope; that coroutine
 * receives the owner ref, the controller, the event source, this observer and the view. On start
 * it first resumes every continuation parked on the latch and then starts the controller. Stop and
 * destroy go straight to the controller, and resume, pause and any-events do nothing. Any other
 * event goes to TypedDispatcher.throwUnsupported.
 */
package unnamed;

import android.view.View;

import java.util.ArrayList;

public final class ActivityLifecycleObserver implements Node {

    public final ConnectivityState scope;
    public final ChoreographerFrameClock jobHolder;
    public final LifecycleController controller;
    public final ObjectRef lifecycleOwner;
    public final View view;

    public ActivityLifecycleObserver(ConnectivityState scope, ChoreographerFrameClock jobHolder,
                                     LifecycleController controller, ObjectRef lifecycleOwner, View view) {
        this.scope = scope;
        this.jobHolder = jobHolder;
        this.controller = controller;
        this.lifecycleOwner = lifecycleOwner;
        this.view = view;
    }

    @Override
    public final void onStateChanged(Disposable2 source, Update update) {
        switch (update) {
            case ON_CREATE: {
                ConnectivityState scope = this.scope;
                Equality.launch(scope, null,
                        new LifecycleCoroutine(this.lifecycleOwner, this.controller, source, this, this.view, null),
                        1);
                break;
            }
            case ON_START: {
                ChoreographerFrameClock holder = this.jobHolder;
                if (holder != null) {
                    // The clock's state is cast to Latch. If jobHolder is null, only
                    // controller.start() runs for this event.
                    Latch service = (Latch) holder.getState();
                    // The finished check, the list swap and the draining all happen under the
                    // latch's lock, so a continuation added at the same time lands in exactly one
                    // of the two lists.
                    synchronized (service.lock) {
                        boolean finished = service.isFinished();
                        if (!finished) {
                            ArrayList pending = (ArrayList) service.pending;
                            ArrayList spare = (ArrayList) service.spare;
                            // Swapping the lists means waiters arriving later go into the former
                            // spare list while the old pending list is resumed. That list is then
                            // cleared, so it can serve as the next spare.
                            service.pending = spare;
                            service.spare = pending;
                            service.active = true;
                            int size = pending.size();
                            for (int i = 0; i < size; i++) {
                                Object cont = pending.get(i);
                                ((kotlin.coroutines.Continuation) cont).resumeWith(Unit.INSTANCE);
                            }
                            // Clearing after the resume loop leaves the list empty for its next
                            // turn as the spare.
                            pending.clear();
                        }
                    }
                }
                // The controller starts even when the holder is null or the latch was already
                // finished, and always after any waiters have been resumed.
                this.controller.start();
                break;
            }
            case ON_RESUME:
            case ON_PAUSE:
            case ON_ANY:
                break;
            case ON_STOP: {
                this.controller.stop();
                break;
            }
            case ON_DESTROY: {
                this.controller.destroy();
                break;
            }
            default: {
                TypedDispatcher.throwUnsupported();
                break;
            }
        }
    }
}
