/*
 * Re-exports one BlockCause constant so callers can reach it through this class.
 */
package unnamed;

/** Block causes under the name ContentBlockingWebView uses: a request the filter lists deny. */
public final class BlockSource {
    public static final BlockCause CONTENT_BLOCKING = BlockCause.CONTENT_BLOCKING;

    private BlockSource() {
    }
}
