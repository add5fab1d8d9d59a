package unnamed

class TimestampWaiter(
  private val timeSource: EventPayload
) : SecondDownWait {

  override suspend fun InputEventScope.invoke(): EventPayload {
    viewSettings()
    // wait for an event at least 40 ms after the given one
    val target = 40L + timeSource.timeMillis
    // Earlier events are discarded; the loop only ends by returning a qualifying event.
    while (true) {
      val result = nextTimestamp(this)
      if (result.timeMillis >= target) {
        return result
      }
    }
  }
}
