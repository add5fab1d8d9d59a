/*
 * Two shared no-op callbacks that ignore their argument and return Unit, for use as defaults where
 * a callback is required.
 */
package unnamed;

/**
 * The default drag callbacks of a draggable modifier: start gets the pointer's start position,
 * end the release velocity; both do nothing.
 */
public final class AnchorSet {
    /**
     * Single instances, so every caller that takes the default shares the same object.
     */
    public static final CallbackConsumer start = new CallbackConsumer() {
        @Override
        public Object invoke(Object position) {
            return Unit.INSTANCE;
        }
    };
    public static final CallbackConsumer end = new CallbackConsumer() {
        @Override
        public Object invoke(Object velocity) {
            return Unit.INSTANCE;
        }
    };

    private AnchorSet() {
    }
}
