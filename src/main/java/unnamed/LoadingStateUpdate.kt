/*
 * Holds two suspend helpers. One animates the repository to 1f when enabled or 0f otherwise, then
 * runs the callback. The other finishes a pending press.
 */
package unnamed

import androidx.compose.runtime.MutableState

internal class LoadingStateUpdate {
    suspend fun update(
        repository: FilterRepository,
        enabled: Boolean,
        listName: SettingsKey,
        callback: Action,
    ) {
        val f = if (enabled) 1.0f else 0.0f
        repository.animateTo(f, listName)
        callback.run()
    }

    suspend fun updateState(
        stateSource: MutableState<PressInteractionPress?>,
        enabled: Boolean,
        interpolator: MutableInteractionSource?,
    ) {
        val data = stateSource.value ?: return
        val nextState = if (enabled) {
            PressRelease(data)
        } else {
            PressCancel(data)
        }
        interpolator?.emit(nextState)
        // Cleared after emitting so the same press is not released or cancelled twice; with no
        // pending press the method returns at its first line.
        stateSource.value = null
    }
}
