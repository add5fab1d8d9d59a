/*
 * Names the three separate reasons a URL can be refused.
 */
package unnamed;

/** Why a URL is blocked: it matches the blacklist, it is a local file while those are not allowed, or the filter lists deny it. */
public enum BlockCause {
    BLACKLIST, LOCAL_FILE, CONTENT_BLOCKING
}
