/*
 * Semantics block for a percentage control. It marks the node disabled when enabled is false, sets
 * the state description to the current progress as text, and attaches a progress action that runs
 * a PercentTask on the same state.
 */
package unnamed;

public final class PercentLabelFunction implements CallbackConsumer {
   public final boolean enabled;
   public final PercentState state;

   public PercentLabelFunction(boolean enabled, PercentState state) {
      this.enabled = enabled;
      this.state = state;
   }

   @Override
   public final Object invoke(Object value) {
      SemanticsReceiver receiver = (SemanticsReceiver) value;
      Unit unit = Unit.INSTANCE;
      if (!this.enabled) {
         PropertyReference[] properties = ShaderSpecs.properties;
         receiver.set(ShaderSpecSet.disabled, unit);
      }

      PercentState state = this.state;
      // Value rounded to two decimals
      String label = String.valueOf(PercentMutinyUni.round(state.progress.getFloatValue() * 100.0F) / 100.0F);
      PropertyReference[] properties = ShaderSpecs.properties;
      ShaderSpecKey key = ShaderSpecSet.stateDescription;
      PropertyReference firstProperty = ShaderSpecs.properties[0];
      receiver.set(key, label);
      PercentTask task = new PercentTask(state, (byte) 1);
      receiver.set(ShaderSpecKeys.progressAction, new KeyValue(null, task));
      return unit;
   }
}
