/*
 * Shifts an inner Schedule later in time. Until playTime reaches delay it reports the initial
 * value and velocity; after that it queries inner with playTime minus delay, and the duration
 * grows by delay.
 */
package unnamed;

/**
 * Delays another schedule by a fixed amount of time.
 */
public final class DelayedEasing implements Schedule {
   public final Schedule inner;
   public final long delay;

   @Override
   public NativeVector valueAt(long playTime, NativeVector initialValue, NativeVector targetValue, NativeVector initialVelocity) {
      // With delay 100, playTime 250 reads inner at 150, while playTime 99 returns initialValue
      // unchanged.
      return playTime < this.delay ? initialValue : this.inner.valueAt(playTime - this.delay, initialValue, targetValue, initialVelocity);
   }

   @Override
   public NativeVector velocityAt(long playTime, NativeVector initialValue, NativeVector targetValue, NativeVector initialVelocity) {
      return playTime < this.delay ? initialVelocity : this.inner.velocityAt(playTime - this.delay, initialValue, targetValue, initialVelocity);
   }

   @Override
   public NativeVector endVelocity(NativeVector initialValue, NativeVector targetValue, NativeVector initialVelocity) {
      // Evaluated at the total duration, which after the shift is the end of inner's own duration.
      return velocityAt(duration(initialValue, targetValue, initialVelocity), initialValue, targetValue, initialVelocity);
   }

   @Override
   public long duration(NativeVector initialValue, NativeVector targetValue, NativeVector initialVelocity) {
      // An inner duration of 300 with a delay of 100 gives 400.
      return this.inner.duration(initialValue, targetValue, initialVelocity) + this.delay;
   }

   @Override
   public boolean isEndless() {
      return this.inner.isEndless();
   }

   @Override
   public boolean equals(Object other) {
      if (!(other instanceof DelayedEasing)) {
         return false;
      } else {
         DelayedEasing that = (DelayedEasing)other;
         return that.delay == this.delay && Equality.areEqual(that.inner, this.inner);
      }
   }

   @Override
   public int hashCode() {
      // Uses the same two fields as equals, so equal instances hash alike.
      return UiHelpers.hashLong(this.delay) + 31 * this.inner.hashCode();
   }

   public DelayedEasing(Schedule inner, long delay) {
      super();
      this.inner = inner;
      this.delay = delay;
   }
}
