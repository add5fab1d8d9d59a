package unnamed;

/** LaunchedEffect under a short name (see Effects). */
public final class hs2 {
    private hs2() {
    }

    /** Starts block when the call enters the composition and restarts it when key changes. */
    public static void l(ComposeContext composer, id1 block, Object key) {
        Effects.LaunchEffect(composer, block, key);
    }
}
