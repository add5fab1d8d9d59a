/*
 * Helpers for single-assignment subscriptions kept in an AtomicReference, with CANCELLED as a
 * terminal marker. A reference holds null, one live subscription or CANCELLED. Once CANCELLED is
 * stored, setOnce refuses new subscriptions and cancels them.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public enum SubscriptionState implements SubscriptionHandle {

  CANCELLED;

  /**
   * Swaps in CANCELLED atomically and cancels whatever was there before, unless it was null or
   * already CANCELLED.
   */
  public static void cancelAndClear(AtomicReference atomicReference) {
    SubscriptionHandle subscription = (SubscriptionHandle) atomicReference.get();
    SubscriptionState cancelled = CANCELLED;
    if (subscription != cancelled) {
      subscription = (SubscriptionHandle) atomicReference.getAndSet(cancelled);
      if (subscription != cancelled && subscription != null) {
        subscription.cancel();
      }
    }
  }

  public static boolean setOnce(
      AtomicReference atomicReference,
      SubscriptionHandle subscription) {
    boolean result;
    // The compare-and-set is retried only while the slot still reads null, which covers a race in
    // which another thread sets and clears it.
    do {
      result = atomicReference.compareAndSet(null, subscription);
      if (result) {
        return true;
      }
    } while (atomicReference.get() == null);
    // The slot is occupied, so the incoming subscription is cancelled; a duplicate is reported as
    // an error only when the slot is not CANCELLED.
    subscription.cancel();
    if (atomicReference.get() != CANCELLED) {
      UiHelpers.deliverError( new ProtocolViolationError("Subscription already set!"));
    }
    return false;
  }

  public static boolean validateRequest(long n) {
    boolean result = true;
    // Zero and negative request counts are reported as errors and return false.
    if (n <= 0L) {
      UiHelpers.deliverError( new IllegalArgumentException(StyleMerger.appendLong(n, "n > 0 required but it was ")));
      result = false;
    }
    return result;
  }

  @Override
  public void cancel() {}

  /**
   * Checks an existing value without storing anything; if one is present, the newcomer is
   * cancelled and an error reported.
   */
  public static boolean setIfEmpty(SubscriptionHandle subscription, SubscriptionHandle willCancel) {
    boolean result;
    if (subscription != null) {
      willCancel.cancel();
      result = false;
      UiHelpers.deliverError(new ProtocolViolationError("Subscription already set!"));
    } else {
      result = true;
    }
    return result;
  }

  @Override
  public void request(long n) {}
}
