package unnamed;

/** A state saver over an inner one: converter saves the state's value (MultiActionLambda2 kind 2). */
public final class RequestAdapter {
    public final Object converter;

    public RequestAdapter(Object converter) {
        this.converter = converter;
    }
}
