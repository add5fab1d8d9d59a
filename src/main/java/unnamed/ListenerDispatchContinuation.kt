package unnamed

object ListenerDispatchContinuation {
    /**
     * Never returns normally; it ends only by cancellation or an exception.
     */
    suspend fun run(scope: EventScope) {
        while (true) {
            val dispatchBatch = NodeSetter.awaitBatch(scope)
            for (callback in dispatchBatch.entries) {
                callback.dispatch()
            }
        }
    }
}
