/*
 * Shared layout behavior whose draw step only asks the location tracker to update, ignoring every
 * other argument it receives.
 */
package unnamed;

public final class DefaultLayoutBehavior extends LayoutBehavior {

    public static final DefaultLayoutBehavior INSTANCE = new DefaultLayoutBehavior(0, 0, 3);

    @Override
    public final void draw(JsonPathProgram p, Renderer t, LocationTracker w, NodeRef ref, Fetcher dec) {
        w.update();
    }

    public DefaultLayoutBehavior(int first, int second, int third) {
        super(first, second, third);
    }

}
