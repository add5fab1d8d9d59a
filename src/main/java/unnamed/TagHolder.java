/*
 * Answers whether a web view's request, by the id in its tag, is still awaited.
 */
package unnamed;

/**
 * The requests a web view still waits on, by the id the view carries in its tag while one is
 * open (an HTTP auth or PDF request posted to it).
 */
public interface TagHolder extends CallbackHolder {
    boolean isPending(String id);
}
