/*
 * Builds an immutable request-filtering engine from network rules, cosmetic filter rules and
 * scriptlet entries, and answers block-or-allow questions for single requests. The constructor
 * works in stages, taking a System.nanoTime stamp after each. First it builds the scriptlet route
 * table and, when needed, one runtime script string. Then it copies the cosmetic rules, builds or
 * reuses their group index and reads the per-type tables. Last it sorts the network rules into
 * three domain sets and four UrlFilters, each optionally seeded from a snapshot. checkRequest
 * reads only these final fields: it tests the domain sets against the host and its parent
 * suffixes, then the UrlFilters through callbacks that fill shared boxes. The static helpers add a
 * cosmetic rule's selector to a set when the rule's host condition matches; two of them also cap
 * the number of selectors and their total byte size.
 */
package unnamed;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Every field is final and set once by the constructor, so a built engine is read-only and can be
 * swapped whole for another instance.
 */
public final class FilterEngine2 {
    public final int generation;
    /**
     * startNanos, scriptletNanos, scriptletBuildNanos, listNanos and indexNanos are absolute
     * nanoTime stamps taken in this order, while ruleLoopNanos and tableNanos hold elapsed
     * durations.
     */
    public final long startNanos;
    public final ScriptletRouteTable scriptlet;
    public final long scriptletNanos;
    public final ScriptletSource scriptletSource;
    public final long scriptletBuildNanos;
    /**
     * The constructor fills these three sets from network rules that have pattern text, a default
     * body, no from value and no redirectOnly flag. A partyAll rule goes to unconditionalDomains,
     * else an exception rule goes to thirdPartyDomains, else the rule goes to firstPartyDomains.
     */
    public final HashSet<String> firstPartyDomains;
    public final HashSet<String> thirdPartyDomains;
    public final HashSet<String> unconditionalDomains;
    public final List<FilterRule> ruleList;
    public final long listNanos;
    public final GroupIndexValidator index;
    public final long indexNanos;
    /**
     * True only when the index is the very object held by the page snapshot, which happens when
     * that snapshot's index passed validation.
     */
    public final boolean reusedIndex;
    public final Map<String, int[]> hostRules;
    /**
     * Holds the GENERIC group's entry under the empty key, or an empty array when the group has no
     * such entry.
     */
    public final int[] genericRules;
    public final Map<String, int[]> classRules;
    public final Map<String, int[]> idRules;
    public final Map<String, int[]> exceptionHostRules;
    public final Map<String, int[]> entityRules;
    public final Map<String, int[]> exceptionEntityRules;
    public final Map<String, int[]> procedureHostRules;
    public final Map<String, int[]> procedureEntityRules;
    public final Map<String, int[]> procedureExceptionHostRules;
    public final Map<String, int[]> procedureExceptionEntityRules;
    public final int[] genericExceptionRules;
    /**
     * Set when any filter rule is not an exception. The search stops at the first one found.
     */
    public final boolean hasImportantRule;
    /**
     * Set when any filter rule's host condition has a wildcard.
     */
    public final boolean hasHeaderRule;
    /**
     * Holds exception rules that are not redirectOnly, have hideMode 0 and no removeParam, and
     * that also have non-default flags or a redirect. checkRequest tries them only for requests
     * without a source URL. This test is separate from the partition below, so a rule listed here
     * also sits in a domain set or a UrlFilter.
     */
    public final ArrayList<NetworkRule> simpleExceptions;
    public final long ruleLoopNanos;
    /**
     * The four partitions of network rules: plain rules, rules with a hideMode, exception
     * redirectOnly rules, and rules with removeParam. A rule lands in the first of these that
     * applies, checked in the order removeParam, hideMode, exception redirect.
     */
    public final UrlFilter fallbackRules;
    public final UrlFilter typedRules;
    public final UrlFilter importantRules;
    public final UrlFilter headerRules;
    public final long tableNanos;

    // The same values under the names FilterEngine reads them by.
    public final Map<String, int[]> exactExceptions;
    public final Map<String, int[]> subdomainExceptions;
    public final Map<String, int[]> domainExceptions;
    public final Map<String, int[]> rootDomainExceptions;
    public final UrlFilter networkIndex;
    public final UrlFilter documentIndex;
    public final UrlFilter headerIndex;
    public final UrlFilter queryParamIndex;
    public final GroupIndexValidator routingTable;
    public final boolean routingReused;
    public final ScriptletRouteTable scriptletRouter;
    public final long scriptletRoutingStart;
    public final long scriptletRoutingEnd;
    public final long scriptletInjectionEnd;
    public final long cosmeticRoutingStart;
    public final long cosmeticRoutingEnd;
    public final long networkPartitionNanos;
    public final long networkRoutingNanos;
    /**
     * Shared instance with generation 0 and no snapshots. It passes IndexHolder.empty as both rule
     * collections and as the scriptlet list.
     */
    public static final FilterEngine2 EMPTY = new FilterEngine2(IndexHolder.empty, IndexHolder.empty, 0, IndexHolder.empty, null, null);

    /**
     * networkRules must hold NetworkRule, filterRules FilterRule and scriptletEntries RuleEntry
     * objects, because the loops cast them unchecked; either snapshot may be null. The steps run
     * in a fixed order: the script build reads this.scriptlet, and tableFor reads this.index.
     */
    public FilterEngine2(
            Collection networkRules,
            Collection filterRules,
            int generation,
            List scriptletEntries,
            NetworkIndexSnapshot networkSnapshot,
            PageIndexSnapshot pageIndexSnapshot) {
        this.generation = generation;
        this.startNanos = System.nanoTime();
        // The route table reuses the page snapshot's scriptlet data when a snapshot exists, and
        // builds from the entries alone otherwise.
        this.scriptlet = new ScriptletRouteTable(scriptletEntries, pageIndexSnapshot != null ? pageIndexSnapshot.scriptlets : null);
        this.scriptletNanos = System.nanoTime();

        // The runtime script is only built when at least one entry is not an exception.
        boolean buildScriptlets = false;
        // A list that is empty or holds only exceptions leaves buildScriptlets false, so
        // scriptletSource stays null and none of the string building below runs.
        for (RuleEntry entry : (List<RuleEntry>) scriptletEntries) {
            if (!entry.exception) {
                buildScriptlets = true;
                break;
            }
        }

        ScriptletSource source = null;
        if (buildScriptlets) {
            // Maps each distinct rule (by equals) to the character offset of its row in
            // instructionData. The map keeps first-seen order, so a repeated rule reuses its first
            // row. For example, if the first row "[...]\n" is 20 characters long, the second
            // distinct rule gets offset 20.
            LinkedHashMap<ScriptletRule, Integer> instructionIndexes = new LinkedHashMap<>();
            StringBuilder instructionBuilder = new StringBuilder();

            for (RuleEntry entry : (List<RuleEntry>) scriptletEntries) {
                ScriptletRule rule = entry.scriptlet;
                if (rule == null) {
                    continue;
                }
                RuleType2 type = rule.type;
                if (instructionIndexes.containsKey(rule)) {
                    continue;
                }
                // The offset is stored before anything is appended, so it points at the row's
                // opening '['.
                instructionIndexes.put(rule, instructionBuilder.length());
                instructionBuilder.append('[');
                BuildLoggerKt.appendQuoted(instructionBuilder, type.name());
                instructionBuilder.append(',');
                BuildLoggerKt.appendList(instructionBuilder, rule.arguments);
                instructionBuilder.append(',');
                instructionBuilder.append(BuildLoggerKt.typeId(type));
                instructionBuilder.append("]\n");
                if (instructionBuilder.length() > 16777216) {
                    Failures.fail("Scriptlet instruction data exceeds 16 MiB");
                }
            }

            String instructionData = instructionBuilder.toString();
            // Indexed by entry position, not by rule. Each slot holds the character offset of that
            // entry's row in routingData, and every entry gets a row, even one without a
            // scriptlet.
            int[] instructionRows = new int[scriptletEntries.size()];
            StringBuilder routingBuilder = new StringBuilder();
            int index = 0;

            for (RuleEntry entry : (List<RuleEntry>) scriptletEntries) {
                int rowIndex = index++;
                ScriptletRule rule = entry.scriptlet;
                RuleFlags flags = entry.flags;
                boolean exception = entry.exception;
                ArrayList conditions = entry.conditions;
                // Each row reads
                // [instructionOffset,null,domains,exception,excludedDomains,[conditions],ancestors,entities]
                // followed by a newline.
                instructionRows[rowIndex] = routingBuilder.length();
                routingBuilder.append('[');
                Integer instructionIndex = rule != null ? instructionIndexes.get(rule) : null;
                // -1 marks an entry with no scriptlet, since valid offsets start at 0.
                routingBuilder.append(instructionIndex != null ? instructionIndex.intValue() : -1);
                routingBuilder.append(",null");
                routingBuilder.append(',');
                BuildLoggerKt.appendList(routingBuilder, (Collection) flags.domains);
                routingBuilder.append(',');
                routingBuilder.append(exception);
                routingBuilder.append(',');
                BuildLoggerKt.appendList(routingBuilder, (Collection) flags.excludedDomains);
                routingBuilder.append(",[");
                int conditionCount = conditions.size();

                for (int conditionIndex = 0; conditionIndex < conditionCount; conditionIndex++) {
                    if (conditionIndex < 0) {
                        ListFactory.throwIndexOverflow();
                    }

                    RuleCondition condition = (RuleCondition) conditions.get(conditionIndex);
                    if (conditionIndex != 0) {
                        routingBuilder.append(',');
                    }

                    // Each condition is written as [key,value,inline,enabled,html,valid], with
                    // value written as a bare null when it is absent.
                    routingBuilder.append('[');
                    BuildLoggerKt.appendQuoted(routingBuilder, condition.key);
                    routingBuilder.append(',');
                    String value = condition.value;
                    if (value == null) {
                        routingBuilder.append("null");
                    } else {
                        BuildLoggerKt.appendQuoted(routingBuilder, value);
                    }

                    routingBuilder.append(',');
                    routingBuilder.append(condition.inline);
                    routingBuilder.append(',');
                    routingBuilder.append(condition.enabled);
                    routingBuilder.append(',');
                    routingBuilder.append(condition.html);
                    routingBuilder.append(',');
                    routingBuilder.append(condition.valid);
                    routingBuilder.append(']');
                }

                routingBuilder.append("],");
                BuildLoggerKt.appendList(routingBuilder, (Collection) flags.ancestors);
                routingBuilder.append(',');
                BuildLoggerKt.appendList(routingBuilder, (Collection) flags.entities);
                routingBuilder.append("]\n");
                if (routingBuilder.length() > 16777216) {
                    Failures.fail("Scriptlet routing data exceeds 16 MiB");
                }
            }

            String routingData = routingBuilder.toString();
            // The exact route ids are deduplicated in their original order. Each id is later used
            // as an index into scriptletEntries and instructionRows, so ids must be entry
            // positions.
            int[] exactRouteIds = this.scriptlet.exactRouteIds;
            Collection routeIds = new LinkedHashSet<>(CollectionUtils.capacityFor(exactRouteIds.length));
            for (int routeId : exactRouteIds) {
                routeIds.add(routeId);
            }

            Iterable routeIdList = CollectionOps.toList(routeIds);
            ArrayList newDbRules = new ArrayList<>();

            for (Object routeId : routeIdList) {
                int routeIndex = ((Number) routeId).intValue();
                ArrayList conditions = ((RuleEntry) scriptletEntries.get(routeIndex)).conditions;
                ArrayList inlineHints = new ArrayList<>();

                for (Object conditionRaw : conditions) {
                    RuleCondition condition = (RuleCondition) conditionRaw;
                    // Only conditions that are inline and not marked valid become hints. Each hint
                    // is written as "[key,value,rowOffset]", where rowOffset is the entry's offset
                    // in routingData.
                    if (condition.inline && !condition.valid) {
                        inlineHints.add(conditionRaw);
                    }
                }

                ArrayList offsets = new ArrayList<>(CollectionUtils2.sizeHint(inlineHints, 10));
                for (Object item : inlineHints) {
                    RuleCondition it = (RuleCondition) item;
                    String valueLiteral = it.value;
                    String encodedValue = valueLiteral != null ? BuildLoggerKt.quote(valueLiteral) : "null";
                    String encodedKey = BuildLoggerKt.quote(it.key);
                    offsets.add("[" + encodedKey + "," + encodedValue + "," + instructionRows[routeIndex] + "]");
                }

                CollectionAdds.addAllTo(offsets, newDbRules);
            }

            // Joins all hints into one bracketed, comma-separated array string; with no hints the
            // result is an empty array.
            String dbRules = CollectionOps.joinToString(newDbRules, ",", "[", "]", null, 56);
            Map pathRoutes = this.scriptlet.pathRoutes;
            Set pathKeys = pathRoutes.keySet();
            Map regexRoutes = this.scriptlet.regexRoutes;
            // The label list is built from four sources: path route keys, regex route keys, every
            // entry's excluded domains and the keys of enabled conditions.
            Set urls = SetAlgebraKt.unionWith(pathKeys, (Iterable) regexRoutes.keySet());
            ArrayList allExcludes = new ArrayList<>();

            for (RuleEntry entry : (List<RuleEntry>) scriptletEntries) {
                CollectionAdds.addAllTo((Iterable) entry.flags.excludedDomains, allExcludes);
            }

            Set dbWhen = SetAlgebraKt.unionWith(urls, allExcludes);
            ArrayList searchRules = new ArrayList<>();

            for (RuleEntry entry : (List<RuleEntry>) scriptletEntries) {
                ArrayList entryConditions = entry.conditions;
                ArrayList enabledConditions = new ArrayList<>();
                for (Object conditionRaw : entryConditions) {
                    if (((RuleCondition) conditionRaw).enabled) {
                        enabledConditions.add(conditionRaw);
                    }
                }

                ArrayList keys = new ArrayList<>(CollectionUtils2.sizeHint(enabledConditions, 10));
                for (Object conditionRaw : enabledConditions) {
                    keys.add(((RuleCondition) conditionRaw).key);
                }

                CollectionAdds.addAllTo(keys, searchRules);
            }

            Iterable labelSources = SetAlgebraKt.unionWith(dbWhen, searchRules);
            ArrayList fullUrlSegments = new ArrayList<>(CollectionUtils2.sizeHint(labelSources, 10));
            for (Object label : labelSources) {
                // Each label is cut at its first dot, so "example.com" contributes "example". The
                // cut labels are then deduplicated, sorted and joined one per line.
                fullUrlSegments.add(StringOps.substringBefore((String) label, '.'));
            }

            String url = CollectionOps.joinToString(
                    CollectionOps.sorted(CollectionOps.toList(CollectionOps.toHashSet(fullUrlSegments))),
                    "\n", null, "\n", null, 58);
            StringBuilder appendBuilder = new StringBuilder();
            appendBuilder.append("[");
            int[] regexRouteIds = this.scriptlet.regexRouteIds;
            int count = 0;

            // Writes the routingData row offsets of the regex routes as a bracketed list. count
            // only decides whether a comma comes before an element.
            for (int routeIndex : regexRouteIds) {
                count++;
                if (count > 1) {
                    appendBuilder.append(",");
                }
                appendBuilder.append(String.valueOf(instructionRows[routeIndex]));
            }

            appendBuilder.append("]");
            String regexIndices = appendBuilder.toString();
            // The encoded public suffix table is embedded only when the route table uses suffixes;
            // otherwise the literal null is written.
            String suffixesLiteral = this.scriptlet.usesSuffixes ? BuildLoggerKt.quote((String) PublicSuffixes.encoded.getValue()) : "null";
            String noHint = BuildLoggerKt.quote(ScriptletRouteTable.encodeRouting(instructionRows, this.scriptlet.exactHostRoutes));
            String hostsLiteral = BuildLoggerKt.quote(ScriptletRouteTable.encodeRouting(instructionRows, pathRoutes));
            String entitiesLiteral = BuildLoggerKt.quote(ScriptletRouteTable.encodeRouting(instructionRows, this.scriptlet.suffixRoutes));
            String ancestorsLiteral = BuildLoggerKt.quote(ScriptletRouteTable.encodeRouting(instructionRows, regexRoutes));
            String hostRoutesLiteral = BuildLoggerKt.quote(dbRules);
            String exceptionRoutesLiteral = BuildLoggerKt.quote(url);

            // Set when any condition of any entry has the html flag; the labeled break leaves both
            // loops at the first match.
            boolean usesAncestors = false;
            search:
            for (RuleEntry entry : (List<RuleEntry>) scriptletEntries) {
                for (Object conditionRaw : entry.conditions) {
                    if (((RuleCondition) conditionRaw).html) {
                        usesAncestors = true;
                        break search;
                    }
                }
            }

            // The JSON keys do not follow the variable names. "hosts" holds exactHostRoutes,
            // "entities" pathRoutes, "ancestors" suffixRoutes, "ancestorEntities" regexRoutes,
            // "regex" the inline hint array, "entityLabels" the label list and "exceptions" the
            // regex row offsets.
            String routingJson = "{\"hosts\":" + noHint + ",\"entities\":" + hostsLiteral + ",\"ancestors\":" + entitiesLiteral
                    + ",\"ancestorEntities\":" + ancestorsLiteral + ",\"regex\":" + hostRoutesLiteral + ",\"entityLabels\":" + exceptionRoutesLiteral
                    + ",\"usesAncestors\":" + usesAncestors + ",\"exceptions\":" + regexIndices + ",\"suffixes\":" + suffixesLiteral + ",\"limit\":1024}";
            Charset charset = Encodings.DEFAULT_CHARSET;
            // The sum is a long and is counted in encoded bytes of the default charset across all
            // three strings, so the total cannot overflow int.
            long size = routingData.getBytes(charset).length;
            size += routingJson.getBytes(charset).length;
            if (size + instructionData.getBytes(charset).length > 16777216L) {
                Failures.fail("Scriptlet routing data exceeds 16 MiB");
            }

            Set<ScriptletRule> rules = instructionIndexes.keySet();
            ArrayList typeIdList = new ArrayList<>(CollectionUtils2.sizeHint(rules, 10));
            for (ScriptletRule rule : rules) {
                typeIdList.add(Integer.valueOf(BuildLoggerKt.typeId(rule.type)));
            }

            // Distinct type ids of the distinct rules; ids 1, 2 and 3 decide which codec sources
            // are embedded below.
            Set typeIds = CollectionOps.toSet(typeIdList);
            ArrayList resourceRules = new ArrayList<>();
            for (ScriptletRule rule : instructionIndexes.keySet()) {
                // Only RESOURCE and TRUSTED_RESOURCE rules contribute their first argument, which
                // is null for a rule without arguments.
                if (ArrayOps.asList(new RuleType2[]{RuleType2.RESOURCE, RuleType2.TRUSTED_RESOURCE}).contains(rule.type)) {
                    resourceRules.add(rule);
                }
            }

            ArrayList resourceArgs = new ArrayList<>(CollectionUtils2.sizeHint(resourceRules, 10));
            for (Object rule : resourceRules) {
                resourceArgs.add((String) CollectionOps.firstOrNull(((ScriptletRule) rule).arguments));
            }

            Set uBlockArgs = CollectionOps.toSet(resourceArgs);
            // Each codec source is read only when some rule needs its type id; otherwise the
            // literal null holds its argument position.
            String js = typeIds.contains(Integer.valueOf(1)) ? (String) ScriptletRouteTable.jsCodec$delegate.getValue() : "null";
            Map uBlockCodecs = AdScriptMappings.ADS_SCRIPTS;
            // Joins four pieces: the js codec, the braced set of resource arguments, the html
            // codec and the xml codec. The leading comma separates them from the quoted
            // instruction data they follow.
            String uBlockArgSet = CollectionOps.joinToString(ListFactory.listOf(new String[]{js,
                    CollectionOps.joinToString((Iterable) uBlockArgs, ",", "{", "}", new StringTransform((byte) 24), 24),
                    typeIds.contains(Integer.valueOf(2)) ? (String) ScriptletRouteTable.htmlCodec$delegate.getValue() : "null",
                    typeIds.contains(Integer.valueOf(3)) ? (String) ScriptletRouteTable.xmlCodec$delegate.getValue() : "null"}),
                    ",", ",", null, null, 60);
            // The script is the css codec source applied to routingJson, routingData,
            // instructionData and the four pieces above, in that order.
            String runtimeSource = (String) ScriptletRouteTable.cssCodec$delegate.getValue() + "(" + routingJson + ","
                    + BuildLoggerKt.quote(routingData) + "," + BuildLoggerKt.quote(instructionData) + uBlockArgSet + ");";
            // The built script applies to the "*" pattern.
            source = new ScriptletSource(runtimeSource, SetAlgebraKt.mutableSetOf("*"));
        }

        this.scriptletSource = source;
        this.scriptletBuildNanos = System.nanoTime();
        this.firstPartyDomains = new HashSet<>();
        this.thirdPartyDomains = new HashSet<>();
        this.unconditionalDomains = new HashSet<>();
        // A copy of filterRules in iteration order; the index below is built or validated against
        // this list.
        this.ruleList = CollectionOps.toList(filterRules);
        this.listNanos = System.nanoTime();
        EnumEntryList ruleTypes = RuleType.ENTRIES;
        GroupIndexValidator validator = null;
        if (pageIndexSnapshot != null) {
            validator = pageIndexSnapshot.cosmetics;
            // A snapshot index is kept only if it validates against the current rule count and
            // type count. Otherwise validator drops to null and a fresh index is built.
            if (validator != null && !validator.isValid(this.ruleList.size(), ruleTypes.size(), new IncrementalRuleLister(this.ruleList, (byte) 0))) {
                validator = null;
            }
        }

        if (validator == null) {
            int ruleCount = this.ruleList.size();
            int typeCount = ruleTypes.size();
            validator = IndexBuilder.build(ruleCount, typeCount, new IncrementalRuleLister(this.ruleList, (byte) 1));
        }

        this.index = validator;
        this.indexNanos = System.nanoTime();
        // Compares object identity, so it is true only when the snapshot index was kept.
        this.reusedIndex = this.index == (pageIndexSnapshot != null ? pageIndexSnapshot.cosmetics : null);
        this.hostRules = this.tableFor(RuleType.HOST);
        // The GENERIC and GENERIC_EXCEPTION groups are read only under the empty key.
        int[] generic = (int[]) this.tableFor(RuleType.GENERIC).get("");
        this.genericRules = generic == null ? new int[0] : generic;
        this.classRules = this.tableFor(RuleType.CLASS);
        this.idRules = this.tableFor(RuleType.ID);
        this.exceptionHostRules = this.tableFor(RuleType.EXCEPTION_HOST);
        this.entityRules = this.tableFor(RuleType.ENTITY);
        this.exceptionEntityRules = this.tableFor(RuleType.EXCEPTION_ENTITY);
        this.procedureHostRules = this.tableFor(RuleType.PROCEDURE_HOST);
        this.procedureEntityRules = this.tableFor(RuleType.PROCEDURE_ENTITY);
        this.procedureExceptionHostRules = this.tableFor(RuleType.PROCEDURE_EXCEPTION_HOST);
        this.procedureExceptionEntityRules = this.tableFor(RuleType.PROCEDURE_EXCEPTION_ENTITY);
        int[] genericException = (int[]) this.tableFor(RuleType.GENERIC_EXCEPTION).get("");
        this.genericExceptionRules = genericException == null ? new int[0] : genericException;

        boolean importantFound = false;
        for (FilterRule rule : (Iterable<FilterRule>) filterRules) {
            if (!rule.exception) {
                importantFound = true;
                break;
            }
        }
        this.hasImportantRule = importantFound;

        boolean wildcardFound = false;
        for (FilterRule rule : (Iterable<FilterRule>) filterRules) {
            if (rule.host.hasWildcard()) {
                wildcardFound = true;
                break;
            }
        }
        this.hasHeaderRule = wildcardFound;

        // Marks the start of the partition loop; ruleLoopNanos records its duration.
        long t = System.nanoTime();
        ArrayList<NetworkRule> plainRules = new ArrayList<>();
        ArrayList<NetworkRule> hideRules = new ArrayList<>();
        ArrayList<NetworkRule> exceptionRedirectRules = new ArrayList<>();
        ArrayList<NetworkRule> removeParamRules = new ArrayList<>();
        ArrayList<NetworkRule> simpleExceptionRules = new ArrayList<>();

        for (NetworkRule it : (Collection<NetworkRule>) networkRules) {
            boolean exception = it.exception;
            PortRange removeParam = it.removeParam;
            int hideMode = it.hideMode;
            RuleBody body = it.value;
            boolean redirectOnly = it.redirectOnly;
            if (exception && !redirectOnly && hideMode == 0 && removeParam == null) {
                if (!Equality.equal(body.flags, RuleFlags.DEFAULT) || it.redirect != null) {
                    simpleExceptionRules.add(it);
                }
            }

            String pattern = it.pattern.text();
            // Each rule lands in exactly one bucket. For example, an exception rule with pattern
            // text, a default body, partyAll false and no from value goes only to
            // thirdPartyDomains and to no UrlFilter.
            if (removeParam != null) {
                removeParamRules.add(it);
            } else if (hideMode != 0) {
                hideRules.add(it);
            } else if (exception && redirectOnly) {
                exceptionRedirectRules.add(it);
            } else if (pattern != null && Equality.equal(body, RuleBody.DEFAULT) && it.from == null && !redirectOnly) {
                if (it.partyAll) {
                    this.unconditionalDomains.add(pattern);
                } else if (exception) {
                    this.thirdPartyDomains.add(pattern);
                } else {
                    this.firstPartyDomains.add(pattern);
                }
            } else {
                plainRules.add(it);
            }
        }

        this.simpleExceptions = simpleExceptionRules;
        this.ruleLoopNanos = System.nanoTime() - t;
        long tableStart = System.nanoTime();
        // Each UrlFilter gets the tree from the network snapshot for its own partition, or null
        // when there is no snapshot.
        this.fallbackRules = new UrlFilter(plainRules, networkSnapshot != null ? networkSnapshot.plainTree : null);
        this.typedRules = new UrlFilter(hideRules, networkSnapshot != null ? networkSnapshot.hideTree : null);
        this.importantRules = new UrlFilter(exceptionRedirectRules, networkSnapshot != null ? networkSnapshot.exceptionRedirectTree : null);
        this.headerRules = new UrlFilter(removeParamRules, networkSnapshot != null ? networkSnapshot.removeParamTree : null);
        this.tableNanos = System.nanoTime() - tableStart;
        // These aliases point at the same objects as the fields above, so both names always see
        // the same data.
        this.exactExceptions = this.hostRules;
        this.subdomainExceptions = this.exceptionHostRules;
        this.domainExceptions = this.exceptionEntityRules;
        this.rootDomainExceptions = this.entityRules;
        this.networkIndex = this.fallbackRules;
        this.documentIndex = this.typedRules;
        this.headerIndex = this.importantRules;
        this.queryParamIndex = this.headerRules;
        this.routingTable = this.index;
        this.routingReused = this.reusedIndex;
        this.scriptletRouter = this.scriptlet;
        this.scriptletRoutingStart = this.startNanos;
        this.scriptletRoutingEnd = this.scriptletNanos;
        this.scriptletInjectionEnd = this.scriptletBuildNanos;
        this.cosmeticRoutingStart = this.listNanos;
        this.cosmeticRoutingEnd = this.indexNanos;
        this.networkPartitionNanos = this.ruleLoopNanos;
        this.networkRoutingNanos = this.tableNanos;
    }

    /**
     * The set removes duplicate selectors. The same body appears in addSelectorIfMatchesToSet and
     * putSelectorIfMatches.
     */
    public static final void addSelectorIfMatches(String hostname, String url, HashSet selectors, FilterRule rule) {
        if (rule.host.matches(hostname, url)) {
            selectors.add(rule.selector);
        }
    }

    public static final void addSelectorIfMatchesToSet(String hostname, String url, HashSet selectors, FilterRule rule) {
        if (rule.host.matches(hostname, url)) {
            selectors.add(rule.selector);
        }
    }

    // Collects at most 2048 new selectors and 262144 bytes of selector text in total.
    public static final void addSelectorWithinBudget(HashSet existing, LinkedHashSet collected, String hostname, String url, IntBox usedBytes, FilterRule rule) {
        String selector = rule.selector;
        // A selector already in either set is skipped before the host test runs. Once 2048
        // selectors are collected, no more are added.
        if (!existing.contains(selector) && !collected.contains(selector) && rule.host.matches(hostname, url) && collected.size() < 2048) {
            int length = selector.getBytes(Encodings.DEFAULT_CHARSET).length;
            int total = usedBytes.value + length;
            // A selector that would push the total past the budget is skipped, but a later,
            // shorter one can still fit. With 262140 bytes used, a 5-byte selector is refused and
            // a 4-byte one is taken.
            if (total <= 262144) {
                usedBytes.value = total;
                collected.add(selector);
            }
        }
    }

    // The page lookups of FilterEngine under their names: each adds the selector of a rule whose
    // domains take the page (host and entity).
    public static final void addMatchingExact(String hostname, String entity, HashSet selectors, FilterRule rule) {
        addSelectorIfMatches(hostname, entity, selectors, rule);
    }

    public static final void addMatchingSubdomain(String hostname, String entity, HashSet selectors, FilterRule rule) {
        addSelectorIfMatches(hostname, entity, selectors, rule);
    }

    public static final void addMatchingHost(String hostname, String entity, HashSet selectors, FilterRule rule) {
        addSelectorIfMatches(hostname, entity, selectors, rule);
    }

    /** addSelectorWithinBudget with the byte count kept in a Counter. */
    public static final void addWithinBudget(HashSet existing, LinkedHashSet collected, String hostname, String entity, Counter usedBytes, FilterRule rule) {
        String selector = rule.selector;
        if (!existing.contains(selector) && !collected.contains(selector) && rule.host.matches(hostname, entity) && collected.size() < 2048) {
            // Counts bytes in the default charset, the same way addSelectorWithinBudget does.
            int total = usedBytes.value + selector.getBytes(Encodings.DEFAULT_CHARSET).length;
            if (total <= 262144) {
                usedBytes.value = total;
                collected.add(selector);
            }
        }
    }

    public static final void putSelectorIfMatches(String hostname, String url, HashSet selectors, FilterRule rule) {
        if (rule.host.matches(hostname, url)) {
            selectors.add(rule.selector);
        }
    }

    /**
     * index.groups is positional: the group for a type sits at that type's ordinal. this.index
     * must be set before this is called.
     */
    public final Map<String, int[]> tableFor(RuleType type) {
        return (Map) this.index.groups.get(type.ordinal());
    }

    public final FilterDecision checkRequest(String requestUrl, String sourceUrl, String requestType, String method) {
        boolean websocket = requestType.equals("websocket")
                && (StringPrefixes.startsWith(requestUrl, "ws://", true) || StringPrefixes.startsWith(requestUrl, "wss://", true));
        ParsedUrl parsedUrl = DomainUtils.parse(websocket ? "http".concat(requestUrl.substring(2)) : requestUrl);
        FilterDecision allowDecision = FilterDecision.ALLOW;
        // A URL that cannot be parsed is allowed.
        if (parsedUrl == null) {
            return allowDecision;
        }

        String reqUrl = parsedUrl.url;
        String host = parsedUrl.host;
        Integer requestTypeId = TypeIds.idOf(requestType);
        // A request type without an id falls back to 1, as does the document id, so an unknown
        // type is treated as a document when "document" also has no id.
        int typeId = requestTypeId != null ? requestTypeId.intValue() : 1;
        Integer documentTypeId = TypeIds.idOf("document");
        int documentId = documentTypeId != null ? documentTypeId.intValue() : 1;
        FilterDecision denyDecision = FilterDecision.BLOCK;
        UrlFilter fallbackUrlFilter = this.fallbackRules;
        HashSet<String> unconditionalDomains = this.unconditionalDomains;
        HashSet<String> firstPartyDomains = this.firstPartyDomains;
        HashSet<String> thirdPartyDomains = this.thirdPartyDomains;

        // A document request has no source: the context uses the request URL as its own source.
        if (typeId == documentId) {
            BoolBox firstParty = new BoolBox();
            BoolBox thirdParty = new BoolBox();
            // A trailing dot is removed first, so "example.com." is looked up as "example.com".
            String domain = StringOps.removeSuffix(host, ".");
            if (unconditionalDomains.contains(domain)) {
                return denyDecision;
            }

            if (firstPartyDomains.contains(domain)) {
                firstParty.value = true;
            }

            if (thirdPartyDomains.contains(domain)) {
                thirdParty.value = true;
            }

            // Walk every parent domain after each dot.
            if (!StringOps.containsChar(domain, ':')) {
                // After each dot the rest of the name is checked, so "a.b.example.com" checks
                // "b.example.com", then "example.com", then "com". Names containing ':' skip this
                // walk and are checked only whole.
                for (int dot = StringOps.indexOfChar(domain, '.', 0, 6); dot >= 0; dot = StringOps.indexOfChar(domain, '.', dot, 4)) {
                    dot++;
                    String suffix = domain.substring(dot);
                    if (unconditionalDomains.contains(suffix)) {
                        return denyDecision;
                    }

                    if (firstPartyDomains.contains(suffix)) {
                        firstParty.value = true;
                    }

                    if (thirdPartyDomains.contains(suffix)) {
                        thirdParty.value = true;
                    }
                }
            }

            Integer docTypeId = TypeIds.idOf("document");
            int docType = docTypeId != null ? docTypeId.intValue() : 1;
            Locale locale = Locale.ROOT;
            String upperMethod = method.toUpperCase(locale);
            RequestContext ctx = new RequestContext(parsedUrl, parsedUrl, docType, upperMethod, reqUrl);
            // The party boxes are passed to the callback, and their values are read only after the
            // match.
            boolean matched = fallbackUrlFilter.matches(ctx, new DocumentMatchCallback(thirdParty, firstParty, ctx, parsedUrl, (byte) 4));
            if (ctx.options.bypassAll) {
                return allowDecision;
            }

            // Without a match the request is allowed unless the domain is marked first-party and
            // not third-party. For example, firstParty true and thirdParty false blocks even when
            // no filter matched.
            if (!matched && (!firstParty.value || thirdParty.value)) {
                return allowDecision;
            }

            return denyDecision;
        }

        ParsedUrl source = DomainUtils.parse(sourceUrl);
        // An empty source URL continues with a null source; a non-empty one that cannot be parsed
        // is allowed.
        if (source == null && sourceUrl.length() > 0) {
            return allowDecision;
        }

        BoolBox firstParty = new BoolBox();
        BoolBox thirdParty = new BoolBox();
        // The callback can fill these three action boxes. pendingAction and resolvedAction are
        // read only on the first-party path, conditionalAction only after a match.
        ObjectBox pendingAction = new ObjectBox();
        ObjectBox resolvedAction = new ObjectBox();
        ObjectBox conditionalAction = new ObjectBox();
        String domain = StringOps.removeSuffix(host, ".");
        if (unconditionalDomains.contains(domain)) {
            return denyDecision;
        }

        if (firstPartyDomains.contains(domain)) {
            firstParty.value = true;
        }

        if (thirdPartyDomains.contains(domain)) {
            thirdParty.value = true;
        }

        if (!StringOps.containsChar(domain, ':')) {
            for (int dot = StringOps.indexOfChar(domain, '.', 0, 6); dot >= 0; dot = StringOps.indexOfChar(domain, '.', dot, 4)) {
                dot++;
                String suffix = domain.substring(dot);
                if (unconditionalDomains.contains(suffix)) {
                    return denyDecision;
                }

                if (firstPartyDomains.contains(suffix)) {
                    firstParty.value = true;
                }

                if (thirdPartyDomains.contains(suffix)) {
                    thirdParty.value = true;
                }
            }
        }

        Integer typeIdValue = TypeIds.idOf(requestType);
        int resolvedTypeId = typeIdValue != null ? typeIdValue.intValue() : 1;
        Locale locale = Locale.ROOT;
        String upperMethod = method.toUpperCase(locale);
        String topUrl = websocket ? "ws".concat(reqUrl.substring(4)) : reqUrl;
        RequestContext ctx = new RequestContext(parsedUrl, source, resolvedTypeId, upperMethod, topUrl);
        OptionSet options = ctx.options;
        // With no source, simple exceptions are tried before any UrlFilter; the first one that
        // passes the test allows the request.
        if (source == null) {
            ArrayList<NetworkRule> exceptions = this.simpleExceptions;
            int size = exceptions.size();
            for (int i = 0; i < size; i++) {
                NetworkRule it = exceptions.get(i);
                if (!options.has(16) || it.exception && ctx.matchesBody(it.value, true) && it.pattern.matches(parsedUrl, ctx.url, options, false)) {
                    return allowDecision;
                }
            }
        }

        ImportantMatchCallback importantCallback = new ImportantMatchCallback(ctx, source, parsedUrl, (byte) 7);
        // The exception-redirect filter runs before the plain filter. Its result only upgrades a
        // later block: when it matches, the request is blocked instead of using a stored action.
        boolean important = this.importantRules.matches(ctx, importantCallback);
        boolean matched = fallbackUrlFilter.matches(ctx,
                new RequestMatchCallback(thirdParty, firstParty, ctx, parsedUrl, conditionalAction, resolvedAction, pendingAction, (byte) 0));
        // A bypassAll option set during matching allows the request, whatever the match results.
        if (options.bypassAll) {
            return allowDecision;
        }

        // Matched: block if important; otherwise return conditionalAction, or block when none was
        // stored.
        if (matched) {
            if (important) {
                return denyDecision;
            }
            FilterDecision decision = (FilterDecision) conditionalAction.value;
            if (decision == null) {
                return denyDecision;
            }
            return decision;
        }

        // First-party only and not matched: block if important; otherwise use pendingAction, then
        // resolvedAction, then block. Every other unmatched request is allowed.
        if (firstParty.value && !thirdParty.value) {
            if (important) {
                return denyDecision;
            }
            FilterDecision decision = (FilterDecision) pendingAction.value;
            if (decision == null) {
                decision = (FilterDecision) resolvedAction.value;
                if (decision == null) {
                    return denyDecision;
                }
            }
            return decision;
        }

        return allowDecision;
    }
}
