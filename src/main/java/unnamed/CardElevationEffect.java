/*
 * Runs as the coroutine body of the card's elevation effect: each invoke boxes the target
 * elevation as a DpLength, hands it to the animatable's snapTo and finishes with Unit without
 * suspending. The constructor's continuation is not stored, and invoke uses neither its scope nor
 * its continuation argument.
 */
package unnamed;

/**
 * The card's elevation effect (a LaunchedEffect block keyed on the target): moves the animatable
 * to target, the elevation for the current interaction.
 */
public final class CardElevationEffect implements Function2<Object, Object, Object> {
    private final ki animatable;
    private final float target;
    private final boolean enabled;
    private final CardElevation elevation;
    private final Interaction interaction;

    public CardElevationEffect(ki animatable, float target, boolean enabled, CardElevation elevation, Interaction interaction, Object continuation) {
        this.animatable = animatable;
        this.target = target;
        this.enabled = enabled;
        this.elevation = elevation;
        this.interaction = interaction;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        animatable.snapTo(new DpLength(target));
        return Unit.INSTANCE;
    }
}
