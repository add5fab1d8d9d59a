package unnamed;

/** Keeps the saveable state of content under a key while the key is not composed (SaveableStateHolder). */
public interface SaveableStateHolder {
    /** Composes content with the saveable state stored under key. */
    void Content(Object key, ComposableLambda content, Composer composer, int changed);

    /** Drops the state stored under key unless the key is composed now. */
    void removeIfUnused(Object key);
}
