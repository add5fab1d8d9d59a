/*
 * Counts one list's rules without keeping them. parse runs FilterParser2 over the text and hands
 * every line's result to add, which bumps one counter; it then derives partialRules from the total
 * of the supported kinds.
 */
package unnamed;

import java.util.EnumMap;
import java.util.Map;

/**
 * The rule counts of one filter list's text, as the filter parser reads it: network, cosmetic and
 * scriptlet rules, unsupported rules (with the kind of line each skipped one was, in skipReasons)
 * and invalid lines; partialRules is how many supported rules lie past the engine's limit of
 * 2000000, which a list then loads without.
 */
public final class RuleCounts {
    private static final int RULE_LIMIT = 2000000;

    public int networkRules;
    public int cosmeticRules;
    public int scriptletRules;
    public int unsupportedRules;
    public int invalidRules;
    public final Map<EntryCategory, Integer> skipReasons = new EnumMap<>(EntryCategory.class);
    public int partialRules;

    /** Parses text (trusted lists may use trusted scriptlets) and counts what each line is. */
    public static RuleCounts parse(String text, boolean trusted) {
        RuleCounts counts = new RuleCounts();
        // The line argument is not needed here; only the result decides which counter grows.
        FilterParser2.parseFilterLines(text, trusted, new Function2() {
            @Override
            public Object invoke(Object line, Object result) {
                counts.add(result);
                return Unit.INSTANCE;
            }
        });
        int supported = counts.networkRules + counts.cosmeticRules + counts.scriptletRules;
        // Zero until the limit is passed: 2000005 supported rules give 5, and 1500 give 0.
        counts.partialRules = Math.max(0, supported - RULE_LIMIT);
        return counts;
    }

    /**
     * A result of any other type, or null, changes no counter.
     */
    private void add(Object result) {
        if (result instanceof NetworkResult) {
            networkRules++;
        } else if (result instanceof CosmeticResult) {
            cosmeticRules++;
        } else if (result instanceof ScriptletResult) {
            scriptletRules++;
        } else if (result instanceof ParseError) {
            invalidRules++;
        } else if (result instanceof SkippedFilter) {
            unsupportedRules++;
            // Each skipped rule adds 1 under its category, so the map's values sum to
            // unsupportedRules.
            skipReasons.merge(categoryOf(((SkippedFilter) result).kind), 1, Integer::sum);
        }
    }

    /** The kind of line a skipped rule was. */
    private static EntryCategory categoryOf(ErrorKind kind) {
        // A skip with no kind is grouped with the other unsupported lines.
        if (kind == null) {
            return EntryCategory.UNSUPPORTED;
        }
        // Network, popup and CSP skips count as network; HTML and procedural skips as cosmetic;
        // scriptlet scope, argument, trust and name skips as scriptlet; and any other kind as
        // unsupported.
        switch (kind) {
            case NETWORK:
            case POPUP:
            case CSP:
                return EntryCategory.NETWORK;
            case HTML:
            case PROCEDURAL:
                return EntryCategory.COSMETIC;
            case SCRIPTLET_SCOPE:
            case SCRIPTLET_ARGUMENTS:
            case SCRIPTLET_TRUST:
            case SCRIPTLET_NAME:
                return EntryCategory.SCRIPTLET;
            default:
                return EntryCategory.UNSUPPORTED;
        }
    }
}
