/*
 * NONE is one shared block that ignores its scope and returns Unit, so any layout can reuse it.
 */
package unnamed;

/** Placement blocks shared by layouts; NONE places nothing (a layout with no children). */
public final class Placements {
    public static final CallbackConsumer NONE = new CallbackConsumer() {
        @Override
        public Object invoke(Object placementScope) {
            return Unit.INSTANCE;
        }
    };

    private Placements() {
    }
}
