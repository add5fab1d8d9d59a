/*
 * Receives the result of emoji loading; subclasses override only the callbacks they need.
 */
package unnamed;

/** Told when emoji support finished loading (EmojiCompat.InitCallback); both do nothing by default. */
public abstract class InitCallback {
    public void onInitialized() {
    }

    public void onFailed() {
    }
}
