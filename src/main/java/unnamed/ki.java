/*
 * Keeps the animated value in the state holder c, seeded with the initial value. getValue reads
 * c.g and snapTo writes it, so readers of that state see a snap at once.
 */
package unnamed;

/**
 * An animatable value (Animatable). Frames are the renderer's business, so animating to a target
 * lands on it at once; c is its state.
 */
public final class ki {
    public final vj c;
    public final Object converter;

    public ki(Object initialValue, Object converter, Object visibilityThreshold, int defaults) {
        this.c = new vj(initialValue);
        this.converter = converter;
    }

    public Object getValue() {
        return c.g.getValue();
    }

    /** snapTo / animateTo: the value becomes target. */
    public void snapTo(Object target) {
        c.g.setValue(target);
    }
}
