/*
 * Subclasses must implement both methods: onLoaded receives the loaded result and onFailed the
 * error.
 */
package unnamed;

/**
 * emoji2's MetadataRepoLoaderCallback: told once the emoji metadata has loaded, or why it failed.
 * Keys, the name ExecutorShutdownWrapper had for it, is an alignment.
 */
public abstract class MetadataLoaderCallback {
    public abstract void onFailed(Throwable error);

    public abstract void onLoaded(ImageTransform result);
}
