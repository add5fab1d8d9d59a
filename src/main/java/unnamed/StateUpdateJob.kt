/*
 * Starts and stops collection from source as power-state events arrive, keeping at most one
 * StateChannel in channel. Events in the Main phase with state 4 launch startCollect on the node's
 * coroutine scope, and state 5 launches stopCollect. Stop, pause, destroy and detach all end
 * collection through cancelChannel.
 */
package unnamed

import kotlinx.coroutines.launch

class StateUpdateJob() : LayoutModifierNode(), PowerStateListener {
    lateinit var source: Interpolator
    var channel: StateChannel? = null

    suspend fun startCollect() {
        // A channel that is already present means collection is active, so a second start does
        // nothing.
        if (channel != null) return
        val newChannel = StateChannel()
        source.collect(newChannel)
        channel = newChannel
    }

    suspend fun stopCollect() {
        channel?.let { ch ->
            source.collect(StateChannelHandle(ch))
            channel = null
        }
    }

    override fun onPowerStateChanged(
        state: ListenerBatch,
        batch: LifecyclePhase,
        next: Long,
    ) {
        if (batch != LifecyclePhase.Main) return
        when (state.state) {
            4.toByte() -> coroutineScope().launch {
                startCollect()
            }
            5.toByte() -> coroutineScope().launch {
                stopCollect()
            }
        }
    }

    override fun isEnabled(): Boolean = false

    override fun onStop() {
        cancelChannel()
    }

    override fun onPause() {
        cancelChannel()
    }

    override fun onReset() {
    }

    override fun getTimeout(): Long = DefaultTimeout.value

    override fun onDestroy() {
        cancelChannel()
    }

    override fun onDetach() {
        cancelChannel()
    }

    fun cancelChannel() {
        val ch = channel ?: return
        // source.cancel gets a handle that wraps the channel, and channel is cleared so a later
        // start creates a new one.
        source.cancel(StateChannelHandle(ch))
        channel = null
    }
}
