/*
 * Runs a gesture loop over a pointer input handle and tracks each gesture with the shared
 * settings, filter, state and start and stop callbacks. On cancellation it offers GestureCancelled
 * to the owner's channel, if there is one, and rethrows only when this scope is no longer active;
 * otherwise it returns normally.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import unnamed.PointerVelocityTracker as MotionTracker

class GestureInputCoroutine(
  private val inputHandle: PointerInputHandle,
  private val owner: DragGestureOwner,
  private val settings: GestureSettings,
  private val gestureState: GestureState,
  private val onStart: GestureCallback,
  private val onStop: GestureCallback,
  private val filter: GestureFilter
) : SuspendFunction {

  override suspend fun CoroutineScope.invoke() {
    try {
      val pointerState = owner.pointerState
      // One tracker is created before the loop and reused by every gesture.
      val tracker = MotionTracker()
      GestureInput.forEachGesture(inputHandle) {
        trackGesture(onStop, tracker, pointerState, settings, filter, onStart, gestureState)
      }
    } catch (e: CancellationException) {
      // report the cancelled gesture; rethrow only when the scope itself is no longer active
      owner.eventChannel?.offer(GestureCancelled)
      if (!DelayHelper.isActive(this)) {
        throw e
      }
    }
  }
}
