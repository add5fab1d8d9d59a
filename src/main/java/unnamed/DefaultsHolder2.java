/*
 * Supplies a shared all-zero, vertical default list-measure result and a composable helper. The
 * helper returns a saved IntPair, creating the pair's factory only once per composition slot.
 */
package unnamed;

public abstract class DefaultsHolder2 {
   public static final ListMeasureResult DefaultConfig = new ListMeasureResult(null, 0, false, 0.0F, new EmptyMeasureResult(), 0.0F, false, DelayHelper.createScope(EmptyContext.INSTANCE), Keys.density(), RangeUtil.pack(0, 0, 15), EmptyItems.INSTANCE, 0, 0, 0, ScrollAxis.Vertical, 0, 0);

   public static final IntPair rememberConfig(Composer composer) {
      Object[] inputs = new Object[0];
      StateSaver saver = IntPair.SAVER;
      boolean invalid = composer.changed(0) | composer.changed(0);
      Object value = composer.rememberedValue();
      // The factory is rebuilt when either change check fires or when the slot still holds the
      // DEFAULT sentinel, meaning nothing has been remembered yet.
      if(invalid || value == ProtocolDefaults.DEFAULT) {
         value = new StateFactory((byte)15);
         composer.updateRememberedValue(value);
      }

      return (IntPair)IntentExtras.rememberSaved(inputs, saver, (Action)value, composer, 0);
   }
}
