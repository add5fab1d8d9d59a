package unnamed;

/** Updater.set under a short name (see NodeUpdater). */
public final class rq4 extends NodeUpdater {
    private rq4() {
    }

    public static void d(ComposeContext composer, Object setter, Object value) {
        set(composer, (NodeSetter) setter, value);
    }
}
