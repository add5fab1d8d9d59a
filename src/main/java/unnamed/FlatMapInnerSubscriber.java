/*
 * Inner subscriber of a flat-map operator: it takes items from one inner source and hands them to
 * the shared coordinator. When it wins the coordinator's counter it emits directly; otherwise it
 * queues the item for the coordinator's drain loop. The AtomicReference value holds the upstream
 * subscription, which is set once and cleared on cancel. Demand is topped up in batches of a
 * quarter of the buffer size as the coordinator reports consumption through addProduced. Fusion
 * modes 1 and 2 let the source's own queue take the place of a local one.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class FlatMapInnerSubscriber extends AtomicReference implements StreamSubscriber, DisposableResource {
    public final FlatMapCoordinator parent;
    public final long index;
    public final int limit;
    public final int prefetch;
    public volatile boolean done;
    public volatile ElementQueue queue;
    public int sourceMode;
    public long produced;

    public FlatMapInnerSubscriber(FlatMapCoordinator parent, long index) {
        this.index = index;
        this.parent = parent;
        this.prefetch = parent.bufferSize;
        // limit is a quarter of prefetch; for example, a buffer size of 128 gives a limit of 32.
        this.limit = prefetch >> 2;
    }

    @Override
    public final void cancel() {
        SubscriptionState.cancelAndClear(this);
    }

    @Override
    public final void onComplete() {
        done = true;
        parent.drain();
    }

    @Override
    public final void onSubscribe(UpstreamSubscription sub) {
        if (SubscriptionState.setOnce(this, sub)) {
            if (sub instanceof FusedQueueSubscription) {
                FusedQueue q = (FusedQueueSubscription) sub;

                int m = q.requestFusion();
                // In mode 1 the source's queue already holds every item, so the subscriber marks
                // itself done, lets the coordinator drain, and makes no request.
                if (m == 1) {
                    sourceMode = m;
                    queue = q;
                    done = true;

                    parent.drain();
                    return;
                }
                // In mode 2 items land in the source's queue, and onNext only tells the
                // coordinator to drain.
                if (m == 2) {
                    sourceMode = m;
                    queue = q;
                }
            }
            sub.request(prefetch);
        }
    }

    public final void addProduced(long p) {
        // Mode 1 requested nothing, so nothing is topped up. Otherwise consumption adds up until
        // it reaches limit and is then requested in one call; with limit 32, thirty-one calls of 1
        // only accumulate and the thirty-second requests 32.
        if (sourceMode != 1) {
            long c = produced + p;
            if (c >= limit) {
                produced = 0L;
                ((UpstreamSubscription) get()).request(c);
            } else {
                produced = c;
            }
        }
    }

    @Override
    public final void onNext(Object t) {
        FlatMapCoordinator p = this.parent;
        if (this.sourceMode != 2) {
            // The fast path runs only if the counter moves from 0 to 1. Otherwise another thread
            // is draining, so the item is queued and the counter is incremented to signal it.
            if (p.get() != 0 || !p.compareAndSet(0, 1)) {
                ElementQueue q = queue;
                if (q == null) {
                    q = new SpscQueue(p.bufferSize);
                    queue = q;
                }
                if (!q.offer(t)) {
                    p.onError(new BackpressureOverflowException("Inner queue full?!"));
                    return;
                }
                // A non-zero previous count means a drain is already running and will pick the
                // item up; a zero count means this thread now owns the drain.
                if (p.getAndIncrement() != 0) {
                    return;
                }
            } else {
                long r = p.requested.get();
                ElementQueue q = queue;
                // The item is emitted directly only with outstanding demand and nothing queued
                // ahead of it, which keeps items in order.
                if (r != 0L && (q == null || q.isEmpty())) {
                    p.downstream.onNext(t);
                    if (r != Long.MAX_VALUE) {
                        p.requested.decrementAndGet();
                    }
                    addProduced(1L);
                } else {
                    if (q == null) {
                        q = queue;
                        if (q == null) {
                            q = new SpscQueue(p.bufferSize);
                            queue = q;
                        }
                    }
                    if (!q.offer(t)) {
                        p.onError(new BackpressureOverflowException("Inner queue full?!"));
                        return;
                    }
                }

                // Releasing the counter; if other signals arrived meanwhile, control falls through
                // to drainLoop to handle them.
                if (p.decrementAndGet() == 0) {
                    return;
                }
            }
            p.drainLoop();
        } else {
            p.drain();
        }
    }

    @Override
    public final void onError(Throwable t) {
        // This subscription is marked cancelled without calling cancel, since its source has
        // already terminated.
        lazySet(SubscriptionState.CANCELLED);
        FlatMapCoordinator p = this.parent;
        ErrorAccumulator errors = p.errors;
        // When the error cannot be added to the accumulator, it goes to UiHelpers.deliverError
        // instead of the stream.
        if (ThrowableHelper.addThrowable(errors, t)) {
            done = true;
            // Without delayed errors, the first error cancels the outer upstream and every
            // registered inner subscriber, swapping the array for the cancelled marker.
            if (!p.delayErrors) {
                p.upstream.cancel();
                for (FlatMapInnerSubscriber inner : (FlatMapInnerSubscriber[]) p.subscribers.getAndSet(FlatMapCoordinator.CANCELLED_SUBSCRIBERS)) {
                    SubscriptionState.cancelAndClear(inner);
                }
            }
            p.drain();
        } else {
            UiHelpers.deliverError(t);
        }
    }
}
