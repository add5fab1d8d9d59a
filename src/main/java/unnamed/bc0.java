package unnamed;

/** A composable lambda under its short name (see ComposableLambda). */
public class bc0 extends ComposableBlock implements jd1 {
    public bc0(int key, Object block, boolean tracked) {
        super(key, block, tracked);
    }
}
