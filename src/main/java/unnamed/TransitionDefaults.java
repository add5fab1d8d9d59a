package unnamed;

/** Material3's RippleDefaults. */
public final class TransitionDefaults {
    /**
     * Taken in constructor order: dragged 0.16, focused 0.1, hovered 0.08 and pressed 0.1.
     */
    public static final TransitionSpec defaultSpec = new TransitionSpec(0.16f, 0.1f, 0.08f, 0.1f);

    private TransitionDefaults() {
    }
}
