/*
 * Immutable bundle holding the outcome of a compile or a cache load. Every value is stored twice,
 * once under the compiler's names and once under the cache writer's names, so both readers share
 * the same objects. The second constructor leaves out the prebuilt indexes, and it may replace the
 * excluded names with an empty set.
 */
package unnamed;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.List;

/**
 * What compiling (or loading the cache of) one or more filter lists gives: the network rules,
 * the cosmetic rules, the scriptlet count and entries, the rules $badfilter cancels, optional
 * prebuilt network and page indexes, and the number of rules counted against the limit. The
 * cache writer reads the same values under its own names (version, options, ruleEntries...).
 */
public final class CompileResult {
    public final AbstractCollection rules;
    public final AbstractCollection cosmeticRules;
    public final int scriptletCount;
    public final List scriptlets;
    public final Collection excludedNames;
    public final NetworkIndexSnapshot prebuiltIndexes;
    public final PageIndexSnapshot prebuiltRouting;
    public final int ruleCount;

    // The cache writer's names.
    public final int version;
    public final int options;
    public final List ruleEntries;
    public final Collection filterRules;
    public final Collection extraRules;

    public CompileResult(AbstractCollection rules, AbstractCollection cosmeticRules, int scriptletCount, List scriptlets,
            Collection excludedNames, NetworkIndexSnapshot prebuiltIndexes, PageIndexSnapshot prebuiltRouting, int ruleCount) {
        this.rules = rules;
        this.cosmeticRules = cosmeticRules;
        this.scriptletCount = scriptletCount;
        this.scriptlets = scriptlets;
        this.excludedNames = excludedNames;
        this.prebuiltIndexes = prebuiltIndexes;
        this.prebuiltRouting = prebuiltRouting;
        this.ruleCount = ruleCount;
        // The cache-writer aliases point at the same values: version is ruleCount, options is
        // scriptletCount, ruleEntries is scriptlets, filterRules is cosmeticRules and extraRules
        // is excludedNames.
        this.version = ruleCount;
        this.options = scriptletCount;
        this.ruleEntries = scriptlets;
        this.filterRules = cosmeticRules;
        this.extraRules = excludedNames;
    }

    /**
     * Without prebuilt indexes. Bit 16 of defaults leaves out the excluded rules (an empty set),
     * as for a merge after exclusions were applied.
     */
    public CompileResult(AbstractCollection rules, AbstractCollection cosmeticRules, int scriptletCount, List scriptlets,
            Collection excludedNames, int ruleCount, int defaults) {
        // A null excludedNames also becomes EmptySets.EMPTY, so excludedNames and extraRules are
        // never null on this path. For example, defaults 17 has bit 16 set, so the set is dropped
        // even when it is non-empty.
        this(rules, cosmeticRules, scriptletCount, scriptlets,
                (defaults & 16) != 0 || excludedNames == null ? EmptySets.EMPTY : excludedNames, null, null, ruleCount);
    }
}
