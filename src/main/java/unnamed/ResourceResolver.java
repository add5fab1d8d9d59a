package unnamed;

/** Maps a requested target to the one to load (null when it can't be resolved). */
public interface ResourceResolver {
    ResourceKey resolve(ResourceKey key);

    ResourceFactory factory();
}
