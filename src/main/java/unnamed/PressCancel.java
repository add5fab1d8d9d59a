/*
 * start() returns the press given at construction, which is how collectors match this end to the
 * press it closes.
 */
package unnamed;

/** A press that ended without a click (PressInteraction.Cancel), naming the press it ends. */
public final class PressCancel implements CardInteractionCollector.Ending {
    public final Interaction press;

    public PressCancel(Interaction press) {
        this.press = press;
    }

    @Override
    public Interaction start() {
        return press;
    }
}
