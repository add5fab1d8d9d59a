/*
 * Every kind, not only 4, returns Unit without touching the scope.
 */
package unnamed;

/** Placement blocks chosen by kind; kind 4 is an empty layout's, which has nothing to place. */
public final class PlacementLambda implements CallbackConsumer {
    private final byte kind;

    public PlacementLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object placementScope) {
        return Unit.INSTANCE;
    }
}
