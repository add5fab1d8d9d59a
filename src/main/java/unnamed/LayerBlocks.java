/*
 * Holds one shared CallbackConsumer that placement can pass when it has no layer block. It ignores
 * its scope argument and returns Unit.
 */
package unnamed;

/** The layer block placement uses when none is given (Compose's DefaultLayerBlock): it changes nothing. */
public final class LayerBlocks {
    public static final CallbackConsumer DEFAULT = new CallbackConsumer() {
        @Override
        public Object invoke(Object graphicsLayerScope) {
            return Unit.INSTANCE;
        }
    };

    private LayerBlocks() {
    }
}
