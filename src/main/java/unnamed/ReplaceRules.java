package unnamed;

import java.util.List;
import java.util.Set;

/**
 * The cookie and web-storage setter scriptlets: which kinds RuleValidator checks as name, value,
 * expiry or path and flags; the trusted kinds (PRESERVE_TYPES) take a free value and an expiry.
 * The patterns are the project's own hidden ones, kept empty as in RuleValidator.
 */
public final class ReplaceRules {
    public static final Set REPLACE_TYPES = ArrayOps.asList(new RuleType2[]{RuleType2.SET_COOKIE,
            RuleType2.SET_COOKIE_RELOAD, RuleType2.SET_LOCAL_STORAGE, RuleType2.SET_SESSION_STORAGE,
            RuleType2.TRUSTED_SET_COOKIE, RuleType2.TRUSTED_SET_COOKIE_RELOAD, RuleType2.TRUSTED_LOCAL_STORAGE,
            RuleType2.TRUSTED_SESSION_STORAGE});
    public static final Set PRESERVE_TYPES = ArrayOps.asList(new RuleType2[]{RuleType2.TRUSTED_SET_COOKIE,
            RuleType2.TRUSTED_SET_COOKIE_RELOAD, RuleType2.TRUSTED_LOCAL_STORAGE, RuleType2.TRUSTED_SESSION_STORAGE});
    /** Digits only: an expiry given in seconds. */
    public static final PathPattern PLAIN_PATTERN = new PathPattern("");
    /** What a trusted setter's name may be. */
    public static final PathPattern VALUE_VALIDATOR = new PathPattern("");
    /** Placeholders a trusted value may hold besides plain text; none are known here. */
    public static final List REMOVED_TOKENS = EmptyLists.EMPTY;

    private ReplaceRules() {
    }

    /** The argument at index, or "" past the end. */
    public static String argAt(int index, List args) {
        return index >= 0 && index < args.size() ? (String) args.get(index) : "";
    }
}
