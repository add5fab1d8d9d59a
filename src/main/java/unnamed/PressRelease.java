package unnamed;

/** A press that ended in a click (PressInteraction.Release), naming the press it ends. */
public final class PressRelease implements CardInteractionCollector.Ending {
    public final Interaction press;

    public PressRelease(Interaction press) {
        this.press = press;
    }

    @Override
    public Interaction start() {
        return press;
    }
}
