package unnamed;

/** Why a URL is blocked: it matches the blacklist, or it is a local file while those are not allowed. */
public enum BlockCause {
    BLACKLIST, LOCAL_FILE
}
