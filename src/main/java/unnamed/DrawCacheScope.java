/*
 * onDraw wraps the block in a new DrawOps, stores it in drawResult and returns it, so each call
 * replaces the last. params is the same object as cacheParams, and density starts at 1.
 */
package unnamed;

/**
 * Stand-in for Compose's CacheDrawScope: the scope a drawWithCache block builds its draw objects in;
 * onDraw keeps the block that the (stand-in) renderer later runs.
 */
public final class DrawCacheScope implements DensityLike {
    public final CacheParams cacheParams = new CacheParams();
    /** cacheParams under the name outline drawing reads. */
    public final CacheParams params = cacheParams;
    public float density = 1.0F;
    public DrawOps drawResult;

    @Override
    public float getDensity() {
        return density;
    }

    public DrawOps onDraw(CallbackConsumer block) {
        drawResult = new DrawOps(block);
        return drawResult;
    }
}
