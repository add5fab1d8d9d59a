package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.BitSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * One group of network rules with its lookup index (tree): rules are found by the host their
 * pattern names, by the literal token their pattern carries, or are always tried. A prebuilt
 * index from the rule cache is reused when it fits the rules (reused is then set).
 */
public final class UrlFilter {
    public final List<NetworkRule> rules;
    public final CompiledRules tree;
    public final boolean reused;

    public UrlFilter(List rules, CompiledRules prebuilt) {
        this.rules = rules;
        boolean fits = prebuilt != null && prebuilt.ruleCount == rules.size();
        this.tree = fits ? prebuilt : build(rules);
        this.reused = fits;
    }

    private static CompiledRules build(List<NetworkRule> rules) {
        HashMap<String, ArrayList<Integer>> hosts = new HashMap<>();
        HashMap<Integer, ArrayList<Integer>> tokens = new HashMap<>();
        ArrayList<Integer> rest = new ArrayList<>();
        for (int index = 0; index < rules.size(); index++) {
            UrlSpec pattern = rules.get(index).pattern;
            if (pattern.hostIndex != null && pattern.domainAnchor) {
                hosts.computeIfAbsent(pattern.hostIndex, key -> new ArrayList<>()).add(index);
            } else if (pattern.hostStart != null) {
                tokens.computeIfAbsent(pattern.hostStart, key -> new ArrayList<>()).add(index);
            } else {
                rest.add(index);
            }
        }
        return new CompiledRules(rules.size(), toArrays(hosts), new HashMap<>(), new HashMap<>(), toArrays(tokens),
                toArray(rest));
    }

    private static Map toArrays(Map<?, ArrayList<Integer>> lists) {
        HashMap result = new HashMap();
        for (Map.Entry<?, ArrayList<Integer>> entry : lists.entrySet()) {
            result.put(entry.getKey(), toArray(entry.getValue()));
        }
        return result;
    }

    private static int[] toArray(List<Integer> list) {
        int[] array = new int[list.size()];
        for (int i = 0; i < array.length; i++) {
            array[i] = list.get(i);
        }
        return array;
    }

    /**
     * Offers every rule that may match the request to callback, in rule order; a callback that
     * answers TRUE has decided, and then matches is true. Spends the request's budget on the
     * lookups.
     */
    public boolean matches(RequestContext ctx, CallbackConsumer callback) {
        if (rules.isEmpty()) {
            return false;
        }
        BitSet candidates = new BitSet(rules.size());
        String host = StringOps.removeSuffix(ctx.target.host, ".");
        while (true) {
            add(candidates, tree.stringIndex.get(host));
            int dot = host.indexOf('.');
            if (dot < 0 || host.indexOf(':') >= 0) {
                break;
            }
            host = host.substring(dot + 1);
        }
        String url = ctx.url;
        if (!tree.tokenIndex.isEmpty() && ctx.options.consume(Math.max(1, url.length()))) {
            for (int start = 0; start + 4 <= url.length(); start++) {
                add(candidates, tree.tokenIndex.get(DomainUtils.hashPrefixIgnoreCase(start, url)));
            }
        }
        add(candidates, tree.filteredTokens);
        for (int index = candidates.nextSetBit(0); index >= 0; index = candidates.nextSetBit(index + 1)) {
            if (Boolean.TRUE.equals(callback.invoke(rules.get(index)))) {
                return true;
            }
            if (ctx.options.blocked) {
                return false;
            }
        }
        return false;
    }

    /** matches, for callers that only collect. */
    public void match(RequestContext ctx, CallbackConsumer callback) {
        matches(ctx, callback);
    }

    private static void add(BitSet candidates, int[] indexes) {
        if (indexes != null) {
            for (int index : indexes) {
                candidates.set(index);
            }
        }
    }

    @Override
    public String toString() {
        return "UrlFilter(rules=" + rules.size() + ", tree=" + tree + ", reused=" + reused + ")";
    }
}
