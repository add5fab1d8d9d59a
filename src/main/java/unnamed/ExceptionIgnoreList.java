/*
 * Holds a shared set with the names of two dead-system exceptions, and a composable that remembers
 * a ProducerState for the current value producer and provides it to the given content through
 * CompositionLocals.LocalKey.
 */
package unnamed;

import java.util.Set;

public abstract class ExceptionIgnoreList {
   public static final Set IGNORED_EXCEPTIONS = ArrayOps.setOf(new String[]{"android.os.DeadSystemRuntimeException", "android.os.DeadSystemException"});

   // Provides the current producer to the content, wrapped in a remembered ProducerState.
   public static final void ProvideCompositionLocal(final ComposableContent content, GroupComposer composer, final int changed) {
      composer.startRestartGroup(-891262577);
      int dirty = changed;
      // When the caller passed no change bits for content (mask 6), they are worked out here: 4 if
      // the composer sees content as changed, 2 if unchanged.
      if ((changed & 6) == 0) {
         dirty = (composer.changed(content) ? 4 : 2) | changed;
      }

      // The body runs unless content is known unchanged and nothing forces a rerun; for example
      // dirty 2 gives (2 & 3) == 2, so the group may be skipped, while dirty 4 gives 0 and runs.
      if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
         ProvidableLocal local = CompositionLocals.LocalKey;
         ValueProducer producer = (ValueProducer) composer.consume(local);
         boolean producerChanged = composer.changedInstance(producer);
         Object remembered = composer.rememberedValue();
         // A new state is remembered only when the producer instance changes or the slot still
         // holds ProtocolDefaults.DEFAULT; a producer that is already a ProducerState is stored as
         // is instead of being wrapped.
         if (producerChanged || remembered == ProtocolDefaults.DEFAULT) {
            ProducerState existing = producer instanceof ProducerState ? (ProducerState) producer : null;
            remembered = existing == null ? new ProducerState(producer, new ResourceBooleanProvider((byte) 14)) : existing;
            composer.updateRememberedValue(remembered);
         }

         // Shifting by 3 moves the content bits from mask 6 to mask 48, inside the 112 slot for
         // provide's second argument.
         LocalProvider.provide(local.provides((ProducerState) remembered), content, composer, dirty << 3 & 112);
      } else {
         composer.skipToGroupEnd();
      }

      RestartableScope scope = composer.endRestartGroup();
      if (scope != null) {
         // Lets the scope rerun this function with the original changed bits and the same content.
         scope.block = new RestartBlock(changed, content);
      }
   }
}
