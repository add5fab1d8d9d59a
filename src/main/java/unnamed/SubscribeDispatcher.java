/*
 * Flow operator whose subscribeActual switches on the kind byte. Kind 0 maps the source's values
 * to inner sources with a MapperFunction and has a synchronous path for Callable sources. Any
 * other kind treats state as a TaskScheduler and subscribes the source through a scheduled
 * subscriber on a new worker. index is handed to the mapping or scheduled subscriber.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class SubscribeDispatcher extends FlowSource {
    public final byte kind;
    public final FlowSource source;
    public final Object state;
    public final int index;

    public SubscribeDispatcher(FlowSource source, Object state, int i, byte b) {
        this.kind = b;
        UiHelpers.requireNonNull(source, "source is null");
        this.source = source;
        this.state = state;
        this.index = i;
    }

    @Override
    public final void subscribeActual(Downstream subscriber) {
        byte kind = this.kind;
        FlowSource source = this.source;
        Object state = this.state;
        int i = this.index;
        switch (kind) {
            case 0: {
                EmptyHandle empty = EmptyHandle.INSTANCE;
                MapperFunction mapper = (MapperFunction) state;
                // A Callable source is read once, right away, instead of being subscribed to.
                if (source instanceof Callable) {
                    resolve: {
                        FlowSource inner;
                        try {
                            Object value = ((Callable) source).call();
                            // A null value skips mapping and ends in an empty completion after the
                            // labeled block.
                            if (value == null) {
                                break resolve;
                            }
                            inner = (FlowSource) mapper.apply(value);
                        } catch (Throwable th) {
                            // throwIfFatal rethrows fatal errors. Any other error is sent as
                            // onError after onSubscribe(empty), because the subscriber must
                            // receive onSubscribe before any other signal.
                            ErrorChecks.throwIfFatal(th);
                            subscriber.onSubscribe(empty);
                            subscriber.onError(th);
                            return;
                        }
                        // If the mapped inner source is also Callable, its single value is
                        // delivered through SingleValueSubscription; a null value completes empty.
                        if (inner instanceof Callable) {
                            Object value;
                            try {
                                value = ((Callable) inner).call();
                            } catch (Throwable th) {
                                ErrorChecks.throwIfFatal(th);
                                subscriber.onSubscribe(empty);
                                subscriber.onError(th);
                                return;
                            }
                            if (value == null) {
                                subscriber.onSubscribe(empty);
                                subscriber.onComplete();
                                return;
                            }
                            subscriber.onSubscribe(new SingleValueSubscription(subscriber, value));
                            return;
                        }
                        // A non-Callable inner source gets the downstream subscriber directly.
                        inner.subscribe(subscriber);
                        return;
                    }
                    subscriber.onSubscribe(empty);
                    subscriber.onComplete();
                } else {
                    // Non-Callable sources go through the full mapping subscriber with index i.
                    source.subscribeInternal(new MappingSubscriber(subscriber, mapper, i));
                }
                return;
            }
            default: {
                // Each subscription gets its own worker from the scheduler.
                SchedulerWorker worker = ((TaskScheduler) state).createWorker();
                // Conditional downstreams get the conditional variant; all others get the plain
                // scheduled subscriber.
                if (subscriber instanceof ConditionalDownstream) {
                    source.subscribeInternal(new ConditionalScheduledSubscriber((ConditionalDownstream) subscriber, worker, i));
                } else {
                    source.subscribeInternal(new ScheduledSubscriber(subscriber, worker, i));
                }
                return;
            }
        }
    }
}
