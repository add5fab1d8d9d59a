/*
 * Holds two shared composable lambdas that both wrap DefaultContent.INSTANCE and differ only in
 * the integer each is built with, so the store and entry buttons render the same content.
 */
package unnamed;

/**
 * The URL rows' picker buttons' content. Nothing in the tree names their labels, so they are
 * DefaultContent's text block under their own keys.
 */
public final class ContentSlots {
    public static final ComposableLambda storeButtonContent = new ComposableLambda(-1519436218, DefaultContent.INSTANCE, false);
    public static final ComposableLambda entryButtonContent = new ComposableLambda(1926315617, DefaultContent.INSTANCE, false);

    private ContentSlots() {
    }
}
