/*
 * Builds routing tables for a list of scriptlet rules and writes them out as text. The constructor
 * keeps a supplied group index when it validates against the rule count and the current limit;
 * otherwise it builds a new one. It then reads four route maps and two id arrays from the groups
 * and records whether anything is flagged. It aborts past 65536 rules or 4096 regex conditions in
 * total.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public final class ScriptletRouteTable {

    /**
     * Four shared values, each wrapping a LazyInitializer chosen by byte kind 9 to 12. The
     * matching $delegate fields refer to the same objects.
     */
    public static final LazyValue cssCodec;
    public static final LazyValue jsCodec;
    public static final LazyValue htmlCodec;
    public static final LazyValue xmlCodec;
    public final List rules;
    public final GroupIndexValidator routingResult;
    /**
     * True only when the supplied index passed validation and was kept, compared by identity;
     * reused holds the same value.
     */
    public final boolean usesGivenResult;
    public final Map exactHostRoutes;
    public final Map pathRoutes;
    public final Map suffixRoutes;
    public final Map regexRoutes;
    /**
     * Taken from group 4, or an empty array when group 4 has no entry under the lookup key;
     * regexRouteIds does the same with group 5.
     */
    public final int[] exactRouteIds;
    public final int[] regexRouteIds;
    public final boolean hasFlaggedRule;
    // The same values under the names the rule engine and the page runtime builder read.
    public static final LazyValue cssCodec$delegate;
    public static final LazyValue jsCodec$delegate;
    public static final LazyValue htmlCodec$delegate;
    public static final LazyValue xmlCodec$delegate;
    public final GroupIndexValidator table;
    public final boolean reused;
    /** True when some route goes by entity, so the page runtime needs the public suffixes. */
    public final boolean usesSuffixes;

    static {
        ArrayOps.toSet(new String[]{
                "appassets.androidplatform.net",
                "placeholder.sample-app.example",
        });
        LazyInitializer cssSource = new LazyInitializer((byte) 9);
        cssCodec = new LazyValue(cssSource);
        LazyInitializer jsSource = new LazyInitializer((byte) 10);
        jsCodec = new LazyValue(jsSource);
        LazyInitializer htmlSource = new LazyInitializer((byte) 11);
        htmlCodec = new LazyValue(htmlSource);
        LazyInitializer xmlSource = new LazyInitializer((byte) 12);
        xmlCodec = new LazyValue(xmlSource);
        cssCodec$delegate = cssCodec;
        jsCodec$delegate = jsCodec;
        htmlCodec$delegate = htmlCodec;
        xmlCodec$delegate = xmlCodec;
    }

    public ScriptletRouteTable(List rules, GroupIndexValidator given) {
        rules.getClass();
        this.rules = rules;
        LimitSource limit = ScriptletDefaults.LIMIT;
        GroupIndexValidator validated;
        // A supplied index is checked against the rule count, the limit read above and a lister
        // over the rules. A null or invalid index falls through to a fresh build with the same
        // count and limit.
        l1:
        {
            if (given != null) {
                if (given.isValid(rules.size(), limit.get(), new RuleLister(rules, (byte) 2))) {
                    validated = given;
                } else {
                    validated = null;
                }
                if (validated != null) {
                    break l1;
                }
            }
            validated = IndexBuilder.buildGroups(rules.size(), limit.get(), new RuleLister(rules, (byte) 3));
        }
        // The groups list must hold at least six maps, read at indexes 0 to 5 below.
        ArrayList groups = validated.groups;
        this.routingResult = validated;
        boolean hasFlagged = true;
        this.usesGivenResult = this.routingResult == given;
        this.exactHostRoutes = (Map) groups.get(0);
        this.pathRoutes = (Map) groups.get(1);
        this.suffixRoutes = (Map) groups.get(2);
        this.regexRoutes = (Map) groups.get(3);
        this.table = validated;
        this.reused = this.usesGivenResult;
        // Entity routes (groups 1 and 3) need the public suffixes to find a page's entity.
        this.usesSuffixes = !this.pathRoutes.isEmpty() || !this.regexRoutes.isEmpty();
        int[] exactIds = (int[]) ((Map) groups.get(4)).get("");
        this.exactRouteIds = exactIds == null ? new int[0] : exactIds;
        int[] regexIds = (int[]) ((Map) groups.get(5)).get("");
        this.regexRouteIds = regexIds == null ? new int[0] : regexIds;
        // true as soon as any rule or any of its conditions is flagged
        l2:
        {
            // An empty list leaves the flag false. For one rule with an unflagged primary and
            // conditions [unflagged, flagged], the inner loop stops on the second condition and
            // breaks out with true.
            if (!rules.isEmpty()) {
                l3:
                for (RuleEntry entry : (List<RuleEntry>) rules) {
                    if (entry.primary.isFlagged()) {
                        break l2;
                    }
                    ArrayList conditions = entry.conditions;
                    if (!conditions.isEmpty()) {
                        Iterator iterator = conditions.iterator();
                        do {
                            if (!iterator.hasNext()) {
                                continue l3;
                            }
                        } while (!((RuleCondition) iterator.next()).flagged);
                        break l2;
                    }
                }
            }
            hasFlagged = false;
        }
        this.hasFlaggedRule = hasFlagged;
        // These checks run after every field is set. Throwing null raises a NullPointerException
        // after the failure is logged, so no table is returned.
        if (this.rules.size() > 65536) {
            Logger3.fail("Too many scriptlet rules");
            throw null;
        }
        Iterator iterator = this.rules.iterator();
        int total = 0;
        while (iterator.hasNext()) {
            ArrayList conditions = ((RuleEntry) iterator.next()).conditions;
            int count;
            if (conditions.isEmpty()) {
                count = 0;
            } else {
                Iterator iterator2 = conditions.iterator();
                count = 0;
                while (iterator2.hasNext()) {
                    // Counts only regex conditions; the ++count < 0 test catches int overflow in
                    // one rule's count.
                    if (((RuleCondition) iterator2.next()).regex && ++count < 0) {
                        throw new ArithmeticException("Count overflow has happened.");
                    }
                }
            }
            total += count;
        }
        // The cap applies to the sum over all rules: 2000, 2000 and 100 regex conditions total
        // 4100 and fail.
        if (total > 4096) {
            Logger3.fail("Too many regex scriptlet scopes");
            throw null;
        }
    }

    /**
     * Writes one line per route key in TreeMap's natural key order: the key, a tab, then the
     * route's ids translated through ids, bracketed and comma-separated. With ids [7, 8, 9] and
     * routes {b=[1], a=[0, 2]}, the lines are a [7,9] then b [8].
     */
    public static final String encodeRouting(int[] ids, Map routes) {
        StringBuilder builder = new StringBuilder();
        routes.getClass();
        for (Iterator iterator = new TreeMap<>(routes).entrySet().iterator();
             iterator.hasNext(); ) {
            Map.Entry entry = (Map.Entry) iterator.next();
            String key = (String) entry.getKey();
            int[] value = (int[]) entry.getValue();
            builder.append(key);
            builder.append('\t');
            builder.append('[');
            value.getClass();
            int position = 0;
            for (int id : value) {
                // position only decides the comma, which goes before every id except the first.
                int next = position + 1;
                if (position != 0) {
                    builder.append(',');
                }
                builder.append(ids[id]);
                position = next;
            }
            builder.append(']');
            builder.append('\n');
            // The length is counted in chars and checked after each whole line, so the text may
            // pass the cap by one line before null is returned.
            if (builder.length() > 16777216) {
                Logger3.fail("Scriptlet routing data exceeds 16 MiB");
                return null;
            }
        }
        return builder.toString();
    }
}
