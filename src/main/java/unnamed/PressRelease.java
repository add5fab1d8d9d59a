package unnamed;

/** A press that ended in a click (PressInteraction.Release), naming the press it ends. */
public final class PressRelease implements k00.Ending {
    public final du1 press;

    public PressRelease(du1 press) {
        this.press = press;
    }

    @Override
    public du1 start() {
        return press;
    }
}
