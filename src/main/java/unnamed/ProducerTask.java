package unnamed;

/**
 * Runs one of several actions chosen by mode; each call either reads the owner's lazy result or
 * clears its running flag.
 */
public final class ProducerTask implements Action {
   public final byte mode;
   public final AnimationStateHolder owner;

   public ProducerTask(AnimationStateHolder owner, byte mode) {
      this.mode = mode;
      this.owner = owner;
   }

   @Override
   public final Object produce() {
      byte mode = this.mode;
      Unit unit = Unit.INSTANCE;
      AnimationStateHolder owner = this.owner;
      switch (mode) {
         case 0:
            // Mode 0 returns the owner's lazily computed result; every other mode deactivates the
            // owner and returns Unit.
            CallbackResult result = (CallbackResult)owner.lazy.getValue();
            long timestamp = result.timestamp;
            return result;
         case 1:
            owner.running = false;
            return unit;
         default:
            owner.running = false;
            return unit;
      }
   }
}
