/*
 * Routes the success call to postToView, which does nothing unless a subclass overrides it.
 */
package unnamed;

/**
 * An emoji-loading callback (EmojiCompat.InitCallback) under the name that overrides postToView
 * for the success call: onInitialized answers through postToView.
 */
public abstract class BaseTask extends InitCallback {
    public void postToView() {
    }

    @Override
    public void onInitialized() {
        postToView();
    }
}
