/*
 * Pulls items from a queue and forwards them to a downstream subscriber inside a drain loop,
 * asking upstream for more in batches of `limit`. `onSubscribe` picks the queue. An upstream that
 * offers synchronous fusion (mode 1) or asynchronous fusion (mode 2) supplies its own queue;
 * otherwise a new `SpscQueue` of `prefetch` size is created, and `prefetch` is requested in every
 * mode but 1. The run methods and `poll` share `consumed`, `produced`, `requested`, `done`,
 * `error`, `cancelled` and the inherited work counter (`get`/`addAndGet`). The `missed` loop lets
 * one pass drain while later signals only raise that counter and force another pass.
 */
package unnamed;

/** Drains a queue into a downstream subscriber, requesting more upstream items every {@code limit} items. */
public final class QueuedSubscriber extends QueueSubscriptionBase {

  public final ForwardingSubscriber downstream;

  /**
   * Counts items taken from the queue since the last upstream request, and goes back to zero each
   * time it reaches `limit`.
   */
  public long produced;

  public QueuedSubscriber(ForwardingSubscriber downstream, QueueSupplier queueSupplier, int capacityHint) {
    super(queueSupplier, capacityHint);
    this.downstream = downstream;
  }

  @Override
  public final void onSubscribe(Subscription s) {
    if (SubscriptionState.setIfEmpty(upstream, s)) {

      this.upstream = s;

      if (s instanceof QueueSubscription) {
        FusedQueue qs = (QueueSubscription) s;

        int mode = qs.fusionMode();
        // 1: synchronous fusion, 2: asynchronous fusion
        if (mode == 1) {
          sourceMode = mode;
          queue = qs;
          done = true;

          downstream.onSubscribe(this);
          return;
        }
        // In mode 2 upstream fills its own queue but still needs demand, so `prefetch` is
        // requested only after downstream has been attached.
        if (mode == 2) {
          sourceMode = mode;
          queue = qs;

          downstream.onSubscribe(this);

          s.request(prefetch);
          return;
        }
      }

      // Without fusion, downstream receives `onSubscribe` before the first request, so it is set
      // up before any item can arrive.
      queue = new SpscQueue(prefetch);
      downstream.onSubscribe(this);
      s.request(prefetch);
    }
  }

  @Override
  public final void runAsync() {
    // `missed` starts at 1 for the signal that started this drain; subtracting it later leaves any
    // signals that came in meanwhile.
    int missed = 1;

    ForwardingSubscriber a = downstream;
    SimpleQueue q = queue;

    // Counters are copied into locals and written back only just before the loop may exit.
    long e = consumed;
    long p = produced;

    for (;;) {

      long r = requested.get();

      while (e != r) {
        // `done` is read before `poll`, so a stream that finishes after an empty poll is not ended
        // while one last item may still be in flight.
        boolean d = done;

        Object v;

        try {
          v = q.poll();
        } catch (Throwable ex) {
          IntentExtras.rethrowIfFatal(ex);
          cancelled = true;
          upstream.cancel();
          q.clear();
          a.onError(ex);
          worker.dispose();
          return;
        }

        boolean empty = v == null;

        if (checkTerminated(d, empty, a)) {
          return;
        }

        if (empty) {
          break;
        }

        boolean e2 = a.handleItem(v);

        // `e` counts only items that `handleItem` accepted, so rejected items do not use up
        // downstream demand.
        if (e2) {
          e++;
        }

        p++;

        // `p` counts every polled item. For example, with `limit` 3 the third poll calls
        // `request(3)` and `p` drops back to 0.
        if (p == limit) {
          upstream.request(p);
          p = 0L;
        }
      }

      // When demand is used up, termination is still checked, so completion does not wait for
      // another request.
      if (e == r && checkTerminated(done, q.isEmpty(), a)) {
        return;
      }

      int w = get();
      if (missed != w) {
        missed = w;
        continue;
      }

      consumed = e;
      produced = p;
      // A result of zero means no signal arrived during this pass, and the thread leaves the
      // drain.
      missed = addAndGet(-missed);
      if (missed == 0) {
        break;
      }
    }
  }

  @Override
  public final void runBackfused() {
    int missed = 1;

    for (;;) {
      if (cancelled) {
        return;
      }

      boolean d = done;

      // In this mode downstream pulls items through `poll()` itself; `onNext(null)` only tells it
      // to drain.
      downstream.onNext(null);

      // `d` was read before the signal, so the terminal event always follows one last
      // `onNext(null)`.
      if (d) {
        cancelled = true;
        Throwable ex = error;
        if (ex != null) {
          downstream.onError(ex);
        } else {
          downstream.onComplete();
        }
        worker.dispose();
        return;
      }

      missed = addAndGet(-missed);
      if (missed == 0) {
        break;
      }
    }

  }

  @Override
  public final void runSync() {
    int missed = 1;

    ForwardingSubscriber a = downstream;
    SimpleQueue q = queue;

    long e = consumed;
    for (;;) {

      long r = requested.get();

      // In mode 1 nothing is requested from upstream. A null poll means the source is exhausted,
      // and the stream completes at once.
      while (e != r) {
        Object v;

        try {
          v = q.poll();
        } catch (Throwable ex) {
          IntentExtras.rethrowIfFatal(ex);
          cancelled = true;
          upstream.cancel();
          a.onError(ex);
          worker.dispose();
          return;
        }

        // Checked after `poll`, because cancellation can happen during `poll` or `handleItem`.
        if (cancelled) {
          return;
        }

        if (v == null) {
          cancelled = true;
          a.onComplete();
          worker.dispose();
          return;
        }

        boolean b = a.handleItem(v);

        if (b) {
          e++;
        }
      }

      if (cancelled) {
        return;
      }

      // When demand is met and the queue is empty, the stream completes now instead of waiting for
      // another request.
      if (q.isEmpty()) {
        cancelled = true;
        a.onComplete();
        worker.dispose();
        return;
      }

      int w = get();
      if (missed != w) {
        missed = w;
        continue;
      }

      consumed = e;
      missed = addAndGet(-missed);
      if (missed == 0) {
        break;
      }
    }
  }

  @Override
  public final Object poll() {
    Object v = queue.poll();

    // Mode 1 sources need no replenishment. In other modes each non-null item counts toward the
    // next batch; with `limit` 4, every fourth successful poll calls `request(4)`.
    if (v != null && sourceMode != 1) {
      long p = produced + 1;
      if (p == limit) {
        produced = 0;
        upstream.request(p);
      } else {
        produced = p;
      }
    }
    return v;
  }
}
