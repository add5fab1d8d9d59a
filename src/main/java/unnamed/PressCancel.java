package unnamed;

/** A press that ended without a click (PressInteraction.Cancel), naming the press it ends. */
public final class PressCancel implements k00.Ending {
    public final du1 press;

    public PressCancel(du1 press) {
        this.press = press;
    }

    @Override
    public du1 start() {
        return press;
    }
}
