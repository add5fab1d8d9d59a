/*
 * On press, launches windowedToggle with the offset, suspends until the press ends, then launches
 * applyToggle with whether it ended in a release.
 */
package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ToggleStateCollector(
  private val scope: CoroutineScope,
  private val state: MutableState<Boolean>,
  private val provider: FeedbackController
) : SuspendArgFunction {
  override suspend fun PressScope.invoke(offset: Position) {
    scope.launch { windowedToggle(state, offset, provider) }
    val released = tryAwaitRelease()
    scope.launch { applyToggle(state, released, provider) }
  }
}
