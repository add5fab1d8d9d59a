/*
 * A two-argument composable body that keeps its icon source and kind in public fields. Invoking it
 * draws nothing and returns Unit whatever composer it gets.
 */
package unnamed;

/**
 * A menu item's icon content: kind 0 a StandardMenuEntry's icon resource, kind 5 a Drawable.
 * Icons are pixels, so under the stand-in renderer the content emits nothing.
 */
public final class IconLambda implements Function2 {
    public final Object source;
    public final byte kind;

    public IconLambda(Object source, byte kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return Unit.INSTANCE;
    }
}
