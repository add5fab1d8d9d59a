/*
 * Two mutable fields, both null until assigned; nothing here sets them.
 */
package unnamed;

/**
 * The scope a drawWithCache block runs in (CacheDrawScope): the node it builds for (its density,
 * layout direction and size) and the result the block sets.
 */
public final class DrawCacheState {
    public LayoutScope owner;
    public CachedDrawResult drawResult;
}
