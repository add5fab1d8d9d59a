/*
 * Frame callback that turns a frame timestamp into play time for an AnimationTracker while it is
 * not paused. The first frame records the start time and sets the tracker's state value to true.
 * Each frame's elapsed time is then scaled and handed to the tracker.
 */
package unnamed;

public final class TimestampFunction implements Function1
{
  public final AnimationTracker tracker;
  public final float rate;
  
  public TimestampFunction(AnimationTracker tracker, float rate)
  {
    this.tracker = tracker;
    this.rate = rate;
  }
  
  @Override
  public final Object invoke(Object paramObject)
  {
    long frameTime = (Long) paramObject;
    AnimationTracker tracker = this.tracker;
    boolean paused = tracker.isPaused();
    MutableLongState startTime = tracker.startTime;
    if (!paused)
    {
      // the first frame marks the start time
      if (startTime.getLong() == Long.MIN_VALUE)
      {
        startTime.setLong(frameTime);
        ((MutableStateValue) tracker.state.value).setValue(Boolean.TRUE);
      }
      long playTime = frameTime - startTime.getLong();
      float rate = this.rate;
      // A rate of 0 leaves the elapsed time unscaled and is passed to onPlayTime as a flag.
      // Otherwise, 1000 elapsed at rate 2 gives a play time of 500.
      if (rate != 0.0F) {
        playTime = ListScaffold.roundToLong((double) playTime / rate);
      }
      tracker.setPlayTime(playTime);
      tracker.onPlayTime(playTime, rate == 0.0F);
    }
    return Unit.INSTANCE;
  }
}
