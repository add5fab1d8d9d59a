/*
 * Turns filter-list sources into a compiled rule engine and answers per-page lookups against it:
 * page rules, cosmetic rules, procedural filters and query-parameter stripping. compile takes each
 * source's rules from a combined cache file, from a per-source cache file, or by parsing, and
 * merges them. It then builds a FilterEngine2, saves caches as needed, and last stores the engine
 * in the volatile compiledRules field. Each lookup reads that field once and works only on that
 * snapshot, so a compile running at the same time cannot mix two engines within one call. validate
 * is static and only checks one source and logs its findings.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.charset.CharsetDecoder;
import java.nio.charset.CodingErrorAction;
import java.security.NoSuchAlgorithmException;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Compiles filter lists into a rule index and answers per-page rule lookups.
 */
public final class FilterEngine {
    /**
     * Combined cache for the whole source set; null when bit 0 of the constructor flags is set,
     * and compile then computes no digest and never reads or writes this cache.
     */
    public final CacheFile ruleStore;
    /**
     * Directory of per-source cache files named by each source's digest; null under the same flag,
     * in which case every source without a combined cache hit is parsed directly.
     */
    public final CacheDirectory directoryCache;
    /**
     * Replaced as a whole by compile and reset and never changed in place; readers copy it to a
     * local before use so all their lookups hit one engine.
     */
    public volatile FilterEngine2 compiledRules;
    /**
     * Space-separated phase timings from the last compile; cleared to null when compile starts and
     * by reset, so it is null until a compile reaches indexing.
     */
    public volatile String statsSummary;
    /**
     * Set to null by reset and at the start of compile.
     */
    public volatile String lastSource;

    /**
     * With bit 0 of flags clear, both caches are rooted at baseDir; with it set, baseDir is
     * ignored and both cache fields stay null.
     */
    public FilterEngine(File baseDir, int flags) {
        // The low bit alone decides; for example flags 3 disables caching and flags 2 keeps it.
        File source = (flags & 1) != 0 ? null : baseDir;
        this.ruleStore = source != null ? new CacheFile(source) : null;
        this.directoryCache = source != null ? new CacheDirectory(source) : null;
        // Starts from the shared empty engine so lookups before the first compile return empty
        // results instead of failing.
        this.compiledRules = FilterEngine2.EMPTY;
    }

    /**
     * Parses one source only to count supported, unsupported and invalid lines and logs the first
     * problem it finds; it returns nothing and changes no engine state.
     */
    public static void validate(FilterSource source) {
        String text = source.text;
        // Checks the raw text before any line parsing takes place.
        FilterParser.validateSource(text);
        boolean trusted = source.trusted;

        Counter supportedCount = new Counter();
        Counter unsupportedCount = new Counter();
        Counter invalidCount = new Counter();
        ArrayList<String> invalidLines = new ArrayList<>();
        // The collector adds to the three counters and keeps the invalid lines in invalidLines,
        // which can hold fewer entries than invalidCount counts.
        FilterParser2.parseFilterLines(text, trusted, new RuleCollector(
                supportedCount, unsupportedCount, invalidCount, invalidLines, (byte) 3
        ));

        int supportedRules = supportedCount.count;
        int unsupportedRules = unsupportedCount.count;
        int invalidLineCount = invalidCount.count;
        // The limit is on all lines that count as rules, whatever their kind; with 1,999,000
        // supported, 500 unsupported and 501 invalid the total is 2,000,001 and only the limit
        // error is logged.
        if (supportedRules + unsupportedRules + invalidLineCount > 2000000) {
            CoroutineLogger.error("At most 2000000 rules are supported");
            return;
        }
        // Any invalid line wins over the empty-list messages below and stops the check there.
        if (invalidLineCount != 0) {
            String sample = CollectionUtils.joinToString(invalidLines, "\n", null, null, null, 62);
            // When the counter is above the number of kept lines, the missing count is added as a
            // suffix; for example 10 invalid lines with 3 kept gives 7.
            String suffix = invalidCount.count > invalidLines.size()
                    ? StringFormat.format("\n\u2026 and ", " more errors", invalidCount.count - invalidLines.size())
                    : "";
            CoroutineLogger.info(NodeSetter.concat("Invalid filter syntax:\n", sample, suffix));
            return;
        }
        // Only reached with zero invalid lines; a list with nothing but comments or blank lines
        // has both counts at zero and gets the first message.
        if (supportedRules <= 0) {
            CoroutineLogger.info(
                    unsupportedRules == 0
                            ? "Filter list has no rules (only comments or blank lines)"
                            : StringFormat.format(
                            "Filter list has no supported network, cosmetic, or scriptlet rules. Unsupported rules: ",
                            ". No changes were saved.",
                            unsupportedRules
                    )
            );
        }
    }

    /**
     * Drops the compiled rules and their stats; callers then see the empty engine, so every lookup
     * returns an empty result until the next compile.
     */
    public final void reset() {
        this.lastSource = null;
        this.statsSummary = null;
        FilterEngine2 empty = FilterEngine2.EMPTY;
        this.compiledRules = FilterEngine2.EMPTY;
    }

    /**
     * Gathers the rules indexed under the page host, each parent suffix of the host, the page's
     * domain and each suffix of the domain. It then passes them through a filter built from the
     * exceptions found at the same levels. It returns an empty list when the engine has no
     * important rule, the URL does not parse, or the document check blocks the page.
     */
    public final List findRules(String pageUrl) {
        // Single read of the volatile field; every map and list below comes from this one
        // snapshot.
        FilterEngine2 compiled = this.compiledRules;
        Map hostRules = compiled.exactExceptions;
        Map exceptionHostRules = compiled.subdomainExceptions;
        Map exceptionEntityRules = compiled.domainExceptions;
        Map entityRules = compiled.rootDomainExceptions;
        EmptyList empty = EmptyList.INSTANCE;
        List rules = compiled.ruleList;
        // Without this flag no rule can apply, so the lookup stops before parsing the URL.
        if (!compiled.hasImportantRule) {
            return empty;
        }

        ParsedUrl pageInfo = DomainNormalizer.parse(pageUrl);
        if (pageInfo == null) {
            return empty;
        }

        // A trailing dot is stripped so "example.com." and "example.com" look up the same keys.
        String pageHost = StringUtils.removeSuffix(pageInfo.host, ".");
        // Computing the entity is skipped when neither entity map has entries and no header rule
        // exists; entity is then null and feeds into domainOf below.
        String entity = entityRules.isEmpty() && exceptionEntityRules.isEmpty() && !compiled.hasHeaderRule
                ? null
                : pageInfo.entity();
        // May be null, and the domain-tier lookups below run only when it is not.
        String domain = DomainNormalizer.domainOf(pageHost, entity);
        // Falls back to type id 1 when the "document" name is not registered.
        Integer documentType = TypeIds.idOf("document");
        RequestContext initialContext = new RequestContext(
                pageInfo,
                pageInfo,
                documentType != null ? documentType.intValue() : 1,
                "GET",
                pageInfo.href
        );
        MutableFlag blocked = new MutableFlag();
        // The page is checked as a GET document request to itself; the continuation can set the
        // blocked flag while matching.
        compiled.documentIndex.match(initialContext, new LambdaContinuation(initialContext, pageInfo, blocked, (byte) 4));
        // Either signal suppresses every rule for the page: the flag set by the continuation or
        // the blocked state on the request context.
        if (blocked.value || initialContext.state.blocked) {
            return empty;
        }

        // Exceptions are gathered into disabledRules while candidates are gathered; the final
        // filter consults the finished set, so the order of the lookups below does not change the
        // outcome.
        HashSet disabledRules = new HashSet<>();
        // A linked set keeps the first-seen order, most specific host first, and holds a rule only
        // once even when it is indexed under several levels.
        AbstractCollection relevantRules = new LinkedHashSet<>();

        // Despite its name, exceptionHostRules here is the compiled subdomainExceptions map, and
        // its entries go through addMatchingExact with the page host and entity.
        int[] exceptionDomainRules = (int[]) exceptionHostRules.get(pageHost);
        if (exceptionDomainRules != null) {
            for (int ruleIndex : exceptionDomainRules) {
                FilterEngine2.addMatchingExact(pageHost, entity, disabledRules, (FilterRule) rules.get(ruleIndex));
            }
        }

        int[] domainRules = (int[]) hostRules.get(pageHost);
        if (domainRules != null) {
            for (int ruleIndex : domainRules) {
                FilterRule rule = (FilterRule) rules.get(ruleIndex);
                // getClass() throws NullPointerException if the list holds null at that index, so
                // a null entry fails here instead of entering the set.
                rule.getClass();
                relevantRules.add(rule);
            }
        }

        // A host that contains ':' skips the suffix walk, so for example an IPv6 literal is only
        // looked up as a whole.
        if (!StringUtils.containsChar(pageHost, ':')) {
            // Walks each suffix after a dot: for "a.b.example.com" the dots sit at 1, 3 and 11,
            // giving "b.example.com", "example.com" and then "com"; the walk ends when no further
            // dot is found.
            int dotIndex = StringUtils.indexOfChar(pageHost, '.', 0, 6);
            while (dotIndex >= 0) {
                String parentHost = pageHost.substring(dotIndex + 1);

                int[] parentExceptions = (int[]) exceptionHostRules.get(parentHost);
                if (parentExceptions != null) {
                    for (int ruleIndex : parentExceptions) {
                        FilterEngine2.addMatchingExact(pageHost, entity, disabledRules, (FilterRule) rules.get(ruleIndex));
                    }
                }

                int[] parentRules = (int[]) hostRules.get(parentHost);
                if (parentRules != null) {
                    for (int ruleIndex : parentRules) {
                        FilterRule rule = (FilterRule) rules.get(ruleIndex);
                        rule.getClass();
                        relevantRules.add(rule);
                    }
                }

                dotIndex = StringUtils.indexOfChar(pageHost, '.', dotIndex + 1, 4);
            }
        }

        // Similar exception/include lookups on the entity (root domain) tier.
        if (domain != null) {
            // Domain-tier exceptions go through addMatchingSubdomain rather than addMatchingExact,
            // still checked against the full page host and entity.
            int[] entityExceptions = (int[]) exceptionEntityRules.get(domain);
            if (entityExceptions != null) {
                for (int ruleIndex : entityExceptions) {
                    FilterEngine2.addMatchingSubdomain(pageHost, entity, disabledRules, (FilterRule) rules.get(ruleIndex));
                }
            }

            int[] domainEntityRules = (int[]) entityRules.get(domain);
            if (domainEntityRules != null) {
                for (int ruleIndex : domainEntityRules) {
                    FilterRule rule = (FilterRule) rules.get(ruleIndex);
                    rule.getClass();
                    relevantRules.add(rule);
                }
            }

            // Same suffix walk as for the host, applied to the domain string.
            if (!StringUtils.containsChar(domain, ':')) {
                int dotIndex = StringUtils.indexOfChar(domain, '.', 0, 6);
                while (dotIndex >= 0) {
                    String parentDomain = domain.substring(dotIndex + 1);

                    int[] parentEntityExceptions = (int[]) exceptionEntityRules.get(parentDomain);
                    if (parentEntityExceptions != null) {
                        for (int ruleIndex : parentEntityExceptions) {
                            FilterEngine2.addMatchingSubdomain(pageHost, entity, disabledRules, (FilterRule) rules.get(ruleIndex));
                        }
                    }

                    int[] parentEntityRules = (int[]) entityRules.get(parentDomain);
                    if (parentEntityRules != null) {
                        for (int ruleIndex : parentEntityRules) {
                            FilterRule rule = (FilterRule) rules.get(ruleIndex);
                            rule.getClass();
                            relevantRules.add(rule);
                        }
                    }

                    dotIndex = StringUtils.indexOfChar(domain, '.', dotIndex + 1, 4);
                }
            }
        }

        // Lazy chain over the candidates: a filter that uses disabledRules, the page host and
        // entity, an identity-mapped stage, a second filter, and a final transform. Nothing runs
        // until the list is built below.
        RuleSource ruleSource = new RuleSource(relevantRules, (byte) 0);
        LambdaContinuation shouldIncludeRule = new LambdaContinuation(disabledRules, pageHost, entity, (byte) 5);
        FilteringSequence activeRules = new FilteringSequence(ruleSource, true, shouldIncludeRule);
        ValueMapper identity = ValueMapper.IDENTITY;
        ParseIterator ordered = new ParseIterator(activeRules, identity, (byte) 1);
        ResourceBooleanProvider uniqueRule = new ResourceBooleanProvider((byte) 5);
        FilteringSequence uniqueRules = new FilteringSequence(ordered, false, uniqueRule);
        TypedTransform sortedRules = new TypedTransform((byte) 28);
        ParseNode selectedRules = new ParseNode((byte) 0, sortedRules, uniqueRules);
        // The chain is materialized once, through take() when the node supports it or otherwise by
        // iterating it as a SequenceIterable.
        return StreamUtils.toList((Object) selectedRules instanceof TakeableSequence
                ? ((TakeableSequence) (Object) selectedRules).take()
                : new SequenceIterable(selectedRules));
    }

    /**
     * Returns url with query parameters removed when they match active remove rules, keeping their
     * order and the fragment. It returns url unchanged on any limit, parse failure, absent query,
     * no active rule, or a blocked evaluation state.
     */
    public final String filterQueryParams(String url, String pageUrl, String method) {
        // One read of the volatile engine, as in the other lookups.
        FilterEngine2 engine = this.compiledRules;
        // URLs longer than 32768 characters are never rewritten.
        if (url.length() > 32768) {
            return url;
        }

        // With no '#', the fragment start is the end of the string, so the query runs to the end.
        int fragmentStart = StringUtils.indexOfChar(url, '#', 0, 6);
        if (fragmentStart < 0) {
            fragmentStart = url.length();
        }
        int querySeparator = StringUtils.indexOfChar(url, '?', 0, 6);
        // A '?' counts only before the fragment; in "a#b?c" the '?' lies inside the fragment, so
        // there is no query.
        Integer queryStart = querySeparator >= 0 && querySeparator < fragmentStart ? querySeparator : null;
        if (queryStart == null) {
            return url;
        }

        int queryIndex = queryStart.intValue();
        int queryEndIndex = queryIndex + 1;
        // An empty query, as in "x?" or "x?#f", has nothing to strip.
        if (queryEndIndex == fragmentStart) {
            return url;
        }

        ParsedUrl targetInfo = DomainNormalizer.parse(url);
        if (targetInfo == null) {
            return url;
        }

        Integer documentType = TypeIds.idOf("document");
        int normalizedDocumentType = documentType != null ? documentType.intValue() : 1;
        Integer pageDocumentType = TypeIds.idOf("document");
        ParsedUrl sourceInfo;
        if (normalizedDocumentType == (pageDocumentType != null ? pageDocumentType.intValue() : 1)) {
            sourceInfo = targetInfo;
        } else {
            sourceInfo = DomainNormalizer.parse(pageUrl);
            if (sourceInfo == null) {
                return url;
            }
        }

        Locale locale = Locale.ROOT;
        // Locale.ROOT keeps the upper-casing independent of the default locale; under a Turkish
        // locale, for example, "get" could otherwise gain a dotted capital I.
        String uppercaseMethod = method.toUpperCase(locale);
        RequestContext requestContext = new RequestContext(targetInfo, sourceInfo, normalizedDocumentType, uppercaseMethod, targetInfo.href);
        // This state is shared with every matcher call below: tryConsume draws from its budget,
        // and once blocked is set the URL is returned unchanged.
        OptionSet evaluationState = requestContext.state;

        // Split the query and remove any parameter matched by active remove rules.
        LinkedHashMap removeRules = new LinkedHashMap();
        // removeRules, remainingExcludeRules and matchedExcludeKeys are filled by the continuation
        // as queryParamIndex matches the request.
        LinkedHashMap remainingExcludeRules = new LinkedHashMap();
        HashSet matchedExcludeKeys = new HashSet();
        engine.queryParamIndex.match(requestContext, new MultiActionLambda(requestContext, targetInfo, remainingExcludeRules, matchedExcludeKeys, removeRules, (byte) 2));
        // An empty key acts as a wildcard exclusion: it cancels every remove rule, while other
        // keys cancel only the remove rule stored under that key.
        if (matchedExcludeKeys.contains("")) {
            removeRules.clear();
        } else {
            for (String excludedKey : (HashSet<String>) matchedExcludeKeys) {
                removeRules.remove(excludedKey);
            }
        }
        // The surviving remove rules and the remaining exclude entries together decide each
        // parameter below.
        LinkedHashMap activeRules = CollectionOps.mergeMaps(removeRules, remainingExcludeRules);
        if (activeRules.isEmpty() || evaluationState.blocked) {
            return url;
        }

        // Only the text between '?' and the fragment is split on '&'; for "?a=1&b=2#f" that is
        // "a=1" and "b=2".
        List parts = StringUtils.split(url.substring(queryEndIndex, fragmentStart), new char[]{'&'}, 6);
        // Queries with more than 1024 pairs are left as they are.
        if (parts.size() > 1024) {
            return url;
        }

        ArrayList retainedPairs = new ArrayList(parts.size());
        // A pair is dropped as soon as any remover decides to remove it; otherwise it is kept with
        // its original encoding.
        retained:
        for (String pair : (List<String>) parts) {
            // The key stays percent-encoded; only the value is decoded, and only for pattern
            // matching.
            String encodedKey = StringUtils.substringBefore(pair, '=');
            String encodedValue = StringUtils.substringAfter('=', pair, "");
            for (ParamRemover remover : (Collection<ParamRemover>) activeRules.values()) {
                ParamPattern pattern = remover.pattern;
                boolean removeParam;
                // An empty spec removes every parameter; a non-empty spec either runs its pattern
                // on "key=decodedValue" or compares the raw key with paramName.
                if (remover.spec.length() != 0) {
                    if (pattern != null) {
                        String decodedValue;
                        // Decoding starts only when a '%' is present; otherwise the raw value is
                        // used as is.
                        if (StringUtils.containsChar(encodedValue, '%')) {
                            try {
                                ByteArrayOutputStream decoded = new ByteArrayOutputStream(encodedValue.length());
                                int charIndex = 0;
                                while (charIndex < encodedValue.length()) {
                                    // Runs of literal characters are copied as their UTF-8 bytes
                                    // up to the next '%' or the end.
                                    if (encodedValue.charAt(charIndex) != '%') {
                                        int literalEnd = StringUtils.indexOfChar(encodedValue, '%', charIndex, 4);
                                        if (literalEnd < 0) {
                                            literalEnd = encodedValue.length();
                                        }

                                        byte[] literalBytes = encodedValue.substring(charIndex, literalEnd).getBytes(Charsets.UTF_8);
                                        decoded.write(literalBytes);
                                        charIndex = literalEnd;
                                        continue;
                                    }

                                    // Needs two characters after '%'; in "%41" the '%' sits at 0
                                    // with length 3, and 2 < 3 holds, while a trailing "%4" fails
                                    // and throws.
                                    if (charIndex + 2 < encodedValue.length()) {
                                        Integer high = HexParser.hexDigitValue(encodedValue.charAt(charIndex + 1));
                                        Integer low = HexParser.hexDigitValue(encodedValue.charAt(charIndex + 2));
                                        // A non-hex digit after '%' throws too; every throw in
                                        // this block is caught and falls back to the raw value.
                                        if (high == null || low == null) {
                                            throw new IllegalArgumentException("Failed requirement.");
                                        }

                                        // Hex pair to byte: for "%2F", 2 << 4 plus 15 gives 47,
                                        // the byte for '/'.
                                        decoded.write((high.intValue() << 4) + low.intValue());
                                        charIndex += 3;
                                        continue;
                                    }

                                    throw new IllegalArgumentException("Failed requirement.");
                                }

                                // REPORT makes invalid UTF-8 throw CharacterCodingException rather
                                // than insert replacement characters, so bad input also matches as
                                // the raw text.
                                CharsetDecoder decoder = Charsets.UTF_8.newDecoder();
                                CodingErrorAction action = CodingErrorAction.REPORT;
                                decodedValue = decoder
                                        .onMalformedInput(action)
                                        .onUnmappableCharacter(action)
                                        .decode(ByteBuffer.wrap(decoded.toByteArray()))
                                        .toString();
                            } catch (Exception ignored) {
                                decodedValue = encodedValue;
                            }
                        } else {
                            decodedValue = encodedValue;
                        }

                        String decodedPair = NodeSetter.concat(encodedKey, "=", decodedValue);
                        // Cost scales with the pattern's maxLength: a pair of 11 characters costs
                        // 12 units, and with maxLength 40 each unit is 10, so 120 is drawn from
                        // the budget.
                        int pairCost = decodedPair.length() + 1;
                        int costPerChar = Math.max(1, ((PatternStats) pattern.matcher.stats).maxLength / 4);
                        // When the budget cannot cover the match, the parameter is kept rather
                        // than tested.
                        if (!evaluationState.tryConsume(costPerChar * pairCost)) {
                            removeParam = false;
                        } else {
                            // Two slots per capture group plus two for the whole match: 3 groups
                            // give 8 ints.
                            int[] groups = new int[(pattern.matcher.groupCount << 1) + 2];
                            RegexState regexState = new RegexState((byte) 1);
                            regexState.text = decodedPair;
                            int length = decodedPair.length();
                            boolean matches = pattern.matcher.find(regexState, 0, length, groups, 1);
                            // inverted flips the outcome: a non-matching parameter is removed and
                            // a matching one kept.
                            removeParam = matches != remover.inverted;
                        }
                    } else {
                        // The budget is charged before comparing, and the && stops the compare
                        // when the charge fails, leaving the parameter in place.
                        boolean matches = evaluationState.tryConsume(encodedKey.length() + 1) && encodedKey.equals(remover.paramName);
                        removeParam = matches != remover.inverted;
                    }
                } else {
                    removeParam = true;
                }

                // Checked after every remover; once the state is blocked the original URL is
                // returned even if some pairs were already dropped.
                if (evaluationState.blocked) {
                    return url;
                }
                if (removeParam) {
                    continue retained;
                }
            }
            retainedPairs.add(pair);
        }

        if (retainedPairs.size() != parts.size()) {
            return NodeSetter.concat(
                    url.substring(0, queryIndex),
                    retainedPairs.isEmpty() ? "" : "?".concat(CollectionUtils.joinToString(retainedPairs, "&", null, null, null, 62)),
                    url.substring(fragmentStart)
            );
        }

        return url;
    }

    /**
     * Collects cosmetic rules for a page: host and domain rules at every suffix level, then
     * generic, class and id rules. Exceptions are gathered first and addWithinBudget adds each
     * rule against them and the included counter. Returns the rules in insertion order without
     * duplicates.
     */
    public final List findCosmeticRules(
            String pageUrl,
            List<String> classNames,
            List<String> elementIds
    ) {
        // One read of the volatile engine; the maps here are the cosmetic host and entity maps,
        // unlike the ones findRules reads.
        FilterEngine2 compiled = this.compiledRules;
        Map hostRules = compiled.hostRules;
        Map exceptionHostRules = compiled.exceptionHostRules;
        Map exceptionEntityRules = compiled.exceptionEntityRules;
        Map entityRules = compiled.entityRules;
        EmptyList empty = EmptyList.INSTANCE;
        List rules = compiled.ruleList;
        if (!compiled.hasImportantRule) {
            return empty;
        }

        ParsedUrl pageInfo = DomainNormalizer.parse(pageUrl);
        if (pageInfo == null) {
            return empty;
        }

        String pageHost = StringUtils.removeSuffix(pageInfo.host, ".");
        String entity = entityRules.isEmpty() && exceptionEntityRules.isEmpty() && !compiled.hasHeaderRule
                ? null
                : pageInfo.entity();
        String domain = DomainNormalizer.domainOf(pageHost, entity);
        Integer documentType = TypeIds.idOf("document");
        RequestContext initialContext = new RequestContext(
                pageInfo,
                pageInfo,
                documentType != null ? documentType.intValue() : 1,
                "GET",
                pageInfo.href
        );
        // The document check records its outcome as a count: 2 returns nothing, 1 keeps host and
        // domain rules but skips the generic, class and id rules at the end, and 0 allows all.
        Counter blockedState = new Counter();
        compiled.documentIndex.match(initialContext, new LambdaContinuation(initialContext, pageInfo, blockedState, (byte) 6));
        // A blocked request state also returns an empty list, whatever the count.
        if (blockedState.count == 2 || initialContext.state.blocked) {
            return empty;
        }

        HashSet disabledRules = new HashSet();
        // Generic exceptions are checked on every page before any host lookup.
        int[] genericExceptionRules = compiled.genericExceptionRules;
        for (int ruleIndex : genericExceptionRules) {
            FilterEngine2.addMatchingHost(pageHost, entity, disabledRules, (FilterRule) rules.get(ruleIndex));
        }

        // All exception levels go through addMatchingHost here, unlike findRules, which uses exact
        // and subdomain matching per tier.
        int[] exactExceptionRules = (int[]) exceptionHostRules.get(pageHost);
        if (exactExceptionRules != null) {
            for (int ruleIndex : exactExceptionRules) {
                FilterEngine2.addMatchingHost(pageHost, entity, disabledRules, (FilterRule) rules.get(ruleIndex));
            }
        }

        // Host-suffix walk over the exception map, skipped for hosts that contain ':'; "a.b.c"
        // checks "b.c" and then "c".
        if (!StringUtils.containsChar(pageHost, ':')) {
            int dotIndex = StringUtils.indexOfChar(pageHost, '.', 0, 6);
            while (dotIndex >= 0) {
                String parentHost = pageHost.substring(dotIndex + 1);
                int[] parentRules = (int[]) exceptionHostRules.get(parentHost);
                if (parentRules != null) {
                    for (int ruleIndex : parentRules) {
                        FilterEngine2.addMatchingHost(pageHost, entity, disabledRules, (FilterRule) rules.get(ruleIndex));
                    }
                }

                dotIndex = StringUtils.indexOfChar(pageHost, '.', dotIndex + 1, 4);
            }
        }

        // Domain-tier exceptions at the domain itself and at each of its suffixes.
        if (domain != null) {
            int[] entityExceptions = (int[]) exceptionEntityRules.get(domain);
            if (entityExceptions != null) {
                for (int ruleIndex : entityExceptions) {
                    FilterEngine2.addMatchingHost(pageHost, entity, disabledRules, (FilterRule) rules.get(ruleIndex));
                }
            }

            if (!StringUtils.containsChar(domain, ':')) {
                int dotIndex = StringUtils.indexOfChar(domain, '.', 0, 6);
                while (dotIndex >= 0) {
                    String parentDomain = domain.substring(dotIndex + 1);
                    int[] parentEntityExceptions = (int[]) exceptionEntityRules.get(parentDomain);
                    if (parentEntityExceptions != null) {
                        for (int ruleIndex : parentEntityExceptions) {
                            FilterEngine2.addMatchingHost(pageHost, entity, disabledRules, (FilterRule) rules.get(ruleIndex));
                        }
                    }

                    dotIndex = StringUtils.indexOfChar(domain, '.', dotIndex + 1, 4);
                }
            }
        }

        // Filled only after all exceptions are known, so addWithinBudget sees the complete
        // disabledRules set for every rule it considers.
        LinkedHashSet collectedRules = new LinkedHashSet<>();
        // Shared by every addWithinBudget call below, so the running count spans all tiers, not
        // one tier at a time.
        Counter included = new Counter();
        // Include rules go from most to least specific: exact host, host suffixes, domain, domain
        // suffixes, then the generic tiers.
        int[] exactRules = (int[]) hostRules.get(pageHost);
        if (exactRules != null) {
            for (int ruleIndex : exactRules) {
                FilterEngine2.addWithinBudget(disabledRules, collectedRules, pageHost, entity, included, (FilterRule) rules.get(ruleIndex));
            }
        }

        if (!StringUtils.containsChar(pageHost, ':')) {
            int dotIndex = StringUtils.indexOfChar(pageHost, '.', 0, 6);
            while (dotIndex >= 0) {
                String parentHost = pageHost.substring(dotIndex + 1);
                int[] parentRules = (int[]) hostRules.get(parentHost);
                if (parentRules != null) {
                    for (int ruleIndex : parentRules) {
                        FilterEngine2.addWithinBudget(disabledRules, collectedRules, pageHost, entity, included, (FilterRule) rules.get(ruleIndex));
                    }
                }

                dotIndex = StringUtils.indexOfChar(pageHost, '.', dotIndex + 1, 4);
            }
        }

        if (domain != null) {
            int[] entityRulesForDomain = (int[]) entityRules.get(domain);
            if (entityRulesForDomain != null) {
                for (int ruleIndex : entityRulesForDomain) {
                    FilterEngine2.addWithinBudget(disabledRules, collectedRules, pageHost, entity, included, (FilterRule) rules.get(ruleIndex));
                }
            }

            if (!StringUtils.containsChar(domain, ':')) {
                int dotIndex = StringUtils.indexOfChar(domain, '.', 0, 6);
                while (dotIndex >= 0) {
                    String parentDomain = domain.substring(dotIndex + 1);
                    int[] parentEntityRules = (int[]) entityRules.get(parentDomain);
                    if (parentEntityRules != null) {
                        for (int ruleIndex : parentEntityRules) {
                            FilterEngine2.addWithinBudget(disabledRules, collectedRules, pageHost, entity, included, (FilterRule) rules.get(ruleIndex));
                        }
                    }

                    dotIndex = StringUtils.indexOfChar(domain, '.', dotIndex + 1, 4);
                }
            }
        }

        if (blockedState.count == 0) {
            int[] genericRules = compiled.genericRules;
            for (int ruleIndex : genericRules) {
                FilterEngine2.addWithinBudget(disabledRules, collectedRules, pageHost, entity, included, (FilterRule) rules.get(ruleIndex));
            }

            // At most the first 256 class names and the first 256 ids from the page are looked up.
            for (String className : (List<String>) CollectionUtils.take(classNames, 256)) {
                int[] classRules = (int[]) compiled.classRules.get(className);
                if (classRules != null) {
                    for (int ruleIndex : classRules) {
                        FilterEngine2.addWithinBudget(disabledRules, collectedRules, pageHost, entity, included, (FilterRule) rules.get(ruleIndex));
                    }
                }
            }

            for (String elementId : (List<String>) CollectionUtils.take(elementIds, 256)) {
                int[] idRules = (int[]) compiled.idRules.get(elementId);
                if (idRules != null) {
                    for (int ruleIndex : idRules) {
                        FilterEngine2.addWithinBudget(disabledRules, collectedRules, pageHost, entity, included, (FilterRule) rules.get(ruleIndex));
                    }
                }
            }
        }
        // Copies the linked set into a list, keeping the order in which rules were added.
        return CollectionUtils.toList(collectedRules);
    }

    /**
     * Builds a new engine from the sources, reports each phase to the listener, and saves any
     * caches that changed. On a rule or scriptlet limit error it logs and returns early, leaving
     * compiledRules as it was.
     */
    public final void compile(ArrayList<FilterSource> filterSources, CompileListener compileListener) throws IOException, NoSuchAlgorithmException {
        CompileStage stage = CompileStage.COMPILING;
        this.lastSource = null;
        this.statsSummary = null;
        compileListener.onStage(CompileStage.CHECKING_CACHE);

        // Indices of the trusted sources.
        IntRange indices = new IntRange(0, filterSources.size() - 1, 1);
        // Positions of sources whose trusted flag is set; they go into the combined digest next to
        // the texts, so the same texts with a different flag set produce a different digest input.
        ArrayList trustedIndices = new ArrayList();
        Iterator indexIterator = indices.iterator();
        while (((RangeIterator) indexIterator).hasNextValue) {
            Object index = ((BoxingIterator) indexIterator).next();
            if (filterSources.get(((Number) index).intValue()).trusted) {
                trustedIndices.add(index);
            }
        }

        Set trustedSet = CollectionUtils.toSet(trustedIndices);
        byte[] digest;
        // With no combined cache there is no digest, which later disables every cache write.
        if (this.ruleStore != null) {
            ArrayList sourceTexts = new ArrayList(CollectionUtils2.collectionSizeOrDefault(filterSources, 10));
            for (FilterSource source : filterSources) {
                sourceTexts.add(source.text);
            }
            digest = CacheFile.computeDigest(sourceTexts, trustedSet);
        } else {
            digest = null;
        }

        CompileResult cached;
        if (digest != null) {
            // A null result means a combined cache miss; any non-null result is used below in
            // place of parsing.
            cached = CacheFile.loadRulesFromFile(this.ruleStore, digest, !trustedSet.isEmpty(), 0, new ProgressAdapter(compileListener, (byte) 1), new SwitchedFunction(this, (byte) 15), 4);
        } else {
            cached = null;
        }

        // Without a combined cache hit, each source is loaded from its own cache file or parsed.
        CacheDirectory directoryCache;
        // Each FileResult keeps its cache file, digest, parsed or loaded result, and whether it
        // came from the cache.
        ArrayList fileResults;
        if (cached == null && (directoryCache = this.directoryCache) != null) {
            File directory = (File) directoryCache.directory;
            fileResults = new ArrayList(CollectionUtils2.collectionSizeOrDefault(filterSources, 10));
            int ruleTotal = 0;
            for (FilterSource source : filterSources) {
                boolean trusted = source.trusted;
                String text = source.text;
                // A single source's digest uses a trusted set of {0} or an empty set, matching
                // what its one-element text list would give the combined digest.
                Set trustedFlags = trusted ? RangeUtils.singletonSet(Integer.valueOf(0)) : (Set) ArrayOps.EMPTY_SET;
                new AtomicWriter(directory);
                byte[] sourceDigest = CacheFile.computeDigest(ListFactory.singletonList(text), trustedFlags);
                // Builds the file name from the digest as lowercase two-digit hex per byte with no
                // separator: bytes 0x0a and 0xff give "0aff", then ".bin".
                StringBuilder builder = new StringBuilder();
                ((Appendable) builder).append((CharSequence) "");
                int byteCount = 0;
                for (byte digestByte : sourceDigest) {
                    byteCount++;
                    if (byteCount > 1) {
                        ((Appendable) builder).append((CharSequence) "");
                    }

                    ((Appendable) builder).append((CharSequence) String.format("%02x", Arrays.copyOf(new Object[]{Byte.valueOf(digestByte)}, 1)));
                }

                ((Appendable) builder).append((CharSequence) "");
                String fileName = builder.toString().concat(".bin");
                File file = new File(directory, fileName);
                CacheFile cacheFile = new CacheFile(file);
                boolean sourceTrusted = source.trusted;
                // Each source gets only what earlier sources left of the 2,000,000 limit: after
                // 1,500,000 rules, the next source may add 500,000.
                int remainingRules = 2000000 - ruleTotal;
                CompileResult loaded = CacheFile.loadRulesFromFile(cacheFile, sourceDigest, sourceTrusted, remainingRules, new ProgressAdapter(compileListener, (byte) 0), null, 16);
                CompileResult result;
                // Only a cache miss reports COMPILING and parses; the sink sorts each parsed rule
                // into network, excluded, cosmetic and scriptlet sets and counts rules and
                // scriptlets.
                if (loaded == null) {
                    compileListener.onStage(stage);
                    LinkedHashSet networkRules = new LinkedHashSet();
                    LinkedHashSet excludedRules = new LinkedHashSet();
                    LinkedHashSet cosmeticRules = new LinkedHashSet();
                    LinkedHashSet scriptlets = new LinkedHashSet();
                    Counter scriptletCounter = new Counter();
                    Counter ruleCounter = new Counter();
                    boolean parseTrusted = source.trusted;
                    RuleSink sink = new RuleSink(ruleCounter, remainingRules, excludedRules, networkRules, cosmeticRules, scriptlets, scriptletCounter);
                    FilterParser2.parseFilterLines(text, parseTrusted, sink);
                    result = new CompileResult(networkRules, cosmeticRules, scriptletCounter.count, CollectionUtils.toList(scriptlets), excludedRules, ruleCounter.count, 96);
                } else {
                    result = loaded;
                }

                // Loaded and parsed results both count toward the running total for the next
                // source's budget.
                ruleTotal += result.ruleCount;
                fileResults.add(new FileResult(file, sourceDigest, result, loaded != null));
            }
        } else {
            fileResults = null;
        }

        ArrayList results;
        // Without a combined cache hit, results come from fileResults when the directory cache
        // exists, otherwise from parsing each source here with the same per-source budget.
        if (cached == null) {
            if (fileResults != null) {
                results = new ArrayList(CollectionUtils2.collectionSizeOrDefault(fileResults, 10));
                for (Object fileResult : fileResults) {
                    results.add(((FileResult) fileResult).result);
                }
            } else {
                results = new ArrayList(CollectionUtils2.collectionSizeOrDefault(filterSources, 10));
                int ruleTotal = 0;
                for (FilterSource source : filterSources) {
                    compileListener.onStage(stage);
                    LinkedHashSet networkRules = new LinkedHashSet();
                    LinkedHashSet excludedRules = new LinkedHashSet();
                    LinkedHashSet cosmeticRules = new LinkedHashSet();
                    LinkedHashSet scriptlets = new LinkedHashSet();
                    Counter scriptletCounter = new Counter();
                    Counter ruleCounter = new Counter();
                    FilterParser2.parseFilterLines(source.text, source.trusted, new RuleSink(ruleCounter, 2000000 - ruleTotal, excludedRules, networkRules, cosmeticRules, scriptlets, scriptletCounter));
                    int ruleCount;
                    CompileResult result = new CompileResult(networkRules, cosmeticRules, scriptletCounter.count, CollectionUtils.toList(scriptlets), excludedRules, ruleCount = ruleCounter.count, 96);
                    ruleTotal += ruleCount;
                    results.add(result);
                }
            }
        } else {
            results = null;
        }

        long cacheBytes = 0L;
        CompileResult compiled;
        if (cached == null) {
            if (results == null) {
                CoroutineLogger.error("Required value was null.");
                return;
            }

            // Summed as long so the sum cannot overflow int before the limit check.
            long totalRules = 0L;
            for (Object result : results) {
                totalRules += (long) ((CompileResult) result).ruleCount;
            }
            // Rejecting here keeps the previous engine published; nothing has been written yet.
            if (totalRules > 2000000L) {
                CoroutineLogger.error("At most 2000000 rules can be enabled together");
                return;
            }

            // Linked sets merge the sources in order and keep a rule once when several sources
            // list it.
            LinkedHashSet allRules = new LinkedHashSet();
            HashSet excludedRules = new HashSet();
            LinkedHashSet allCosmeticRules = new LinkedHashSet();
            AbstractCollection allScriptlets = new LinkedHashSet();
            for (Object result : results) {
                CompileResult part = (CompileResult) result;
                CollectionAdds.addAllTo(part.rules, allRules);
                CollectionAdds.addAllTo((Iterable) part.excludedNames, excludedRules);
                CollectionAdds.addAllTo(part.cosmeticRules, allCosmeticRules);
                CollectionAdds.addAllTo(part.scriptlets, allScriptlets);
            }

            // The limit applies to distinct scriptlets after merging, not to the per-source
            // counts.
            if (allScriptlets.size() > 65536) {
                CoroutineLogger.error("At most 65536 scriptlet rules can be enabled");
                return;
            }

            // Exclusions are applied after the merge, so a rule excluded by one source is removed
            // even when another source adds it.
            allRules.removeAll(excludedRules);
            // scriptletCount and ruleCount are sums of the per-source counts, so duplicates across
            // sources are counted again here.
            int scriptletCount = 0;
            for (Object result : results) {
                scriptletCount += ((CompileResult) result).scriptletCount;
            }

            List scriptletList = CollectionUtils.toList(allScriptlets);
            int ruleCount = 0;
            for (Object result : results) {
                ruleCount += ((CompileResult) result).ruleCount;
            }

            compiled = new CompileResult(allRules, allCosmeticRules, scriptletCount, scriptletList, null, ruleCount, 112);
        } else {
            compiled = cached;
        }

        compileListener.onStage(CompileStage.INDEXING);
        // Timing covers the entity warm-up and engine construction, both of which are inside the
        // elapsed time used for OTHER.
        long startTime = System.nanoTime();
        AbstractCollection rules = compiled.rules;
        // Warm up the entity lookup when any rule matches by entity.
        warmup:
        {
            // Leaving needsEntity by break runs the warm-up parse below; leaving warmup by break
            // skips it. The checks are: a network rule using an entity matcher or entity-based
            // domain or source filter, a cosmetic rule with an entity domain filter, or a
            // scriptlet with an entity domain filter or part.
            needsEntity:
            {
                if (!NodeSetter.isNonNullEmpty(rules) || !rules.isEmpty()) {
                    for (NetworkRule rule : (AbstractCollection<NetworkRule>) rules) {
                        RuleOptions options = rule.options;
                        if (options.entityMatcher == null && !options.domainFilter.usesEntity() && !rule.options.sourceFilter.usesEntity()) {
                            continue;
                        }
                        break needsEntity;
                    }
                }

                AbstractCollection cosmeticRules = compiled.cosmeticRules;
                if (!NodeSetter.isNonNullEmpty(cosmeticRules) || !cosmeticRules.isEmpty()) {
                    for (Object cosmeticRule : cosmeticRules) {
                        if (((FilterRule) cosmeticRule).domainFilter.usesEntity()) {
                            break needsEntity;
                        }
                    }
                }

                List scriptlets = compiled.scriptlets;
                if (scriptlets != null && scriptlets.isEmpty()) {
                    break warmup;
                }
                for (Object item : scriptlets) {
                    RuleEntry scriptlet = (RuleEntry) item;
                    if (scriptlet.domainFilter.usesEntity()) {
                        break needsEntity;
                    }
                    ArrayList parts = scriptlet.parts;
                    if (!parts.isEmpty()) {
                        for (Object part : parts) {
                            if (((ScriptletPart) part).usesEntity) {
                                break needsEntity;
                            }
                        }
                    }
                }
                break warmup;
            }

            // Parses a fixed URL and asks for its entity once, so the first work on the entity
            // path happens during indexing rather than in a page lookup.
            ParsedUrl warmupUrl = DomainNormalizer.parse("https://example.com/");
            warmupUrl.getClass();
            warmupUrl.entity();
        }

        // Builds the engine from the merged or cached result, including any prebuilt indexes and
        // routing the result carries.
        FilterEngine2 engine = new FilterEngine2(compiled.rules, compiled.cosmeticRules, compiled.scriptletCount, compiled.scriptlets, compiled.prebuiltIndexes, compiled.prebuiltRouting);
        long elapsed = System.nanoTime() - startTime;
        long scriptletRoutingEnd = engine.scriptletRoutingEnd;
        Long scriptletRouting = scriptletRoutingEnd - engine.scriptletRoutingStart;
        LabeledValue scriptletRoutingEntry = new LabeledValue("SCRIPTLET_ROUTING", scriptletRouting);
        Long scriptletInjection = engine.scriptletInjectionEnd - scriptletRoutingEnd;
        LabeledValue scriptletInjectionEntry = new LabeledValue("SCRIPTLET_INJECTION", scriptletInjection);
        Long cosmeticRouting = engine.cosmeticRoutingEnd - engine.cosmeticRoutingStart;
        LabeledValue cosmeticRoutingEntry = new LabeledValue("COSMETIC_ROUTING", cosmeticRouting);
        Long networkPartition = engine.networkPartitionNanos;
        LabeledValue networkPartitionEntry = new LabeledValue("NETWORK_PARTITION", networkPartition);
        Long networkRouting = engine.networkRoutingNanos;
        // Five measured phases; OTHER is what elapsed leaves after their sum, clamped at zero, for
        // example 100 ms elapsed with 90 ms measured gives 10 ms.
        List timings = ListFactory.listOf(new LabeledValue[]{scriptletRoutingEntry, scriptletInjectionEntry, cosmeticRoutingEntry, networkPartitionEntry, new LabeledValue("NETWORK_ROUTING", networkRouting)});
        Iterator timingIterator = timings.iterator();
        long measured = 0L;
        while (timingIterator.hasNext()) {
            measured += ((Number) ((LabeledValue) timingIterator.next()).value).longValue();
        }
        long other = elapsed - measured;
        Long otherValue = other < 0L ? 0L : other;
        this.statsSummary = CollectionUtils.joinToString(CollectionUtils.plus(timings, new LabeledValue("OTHER", otherValue)), " ", null, null, new SwitchedLambda((byte) 26), 30);

        // Saves when a digest exists and either the result was freshly merged or any index or
        // router was rebuilt instead of reused from the cache.
        if (digest != null && (cached == null || !engine.networkIndex.reused || !engine.documentIndex.reused || !engine.headerIndex.reused || !engine.queryParamIndex.reused || !engine.routingReused || !engine.scriptletRouter.reused)) {
            compileListener.onStage(CompileStage.SAVING_CACHE);
            CacheFile ruleStore = this.ruleStore;
            IndexSnapshot indexSnapshot = new IndexSnapshot((IndexTree) engine.networkIndex.tree, (IndexTree) engine.documentIndex.tree, (IndexTree) engine.headerIndex.tree, (IndexTree) engine.queryParamIndex.tree);
            RoutingSnapshot routingSnapshot = new RoutingSnapshot(engine.routingTable, engine.scriptletRouter.table);
            // Throws NullPointerException if ruleStore is null.
            ruleStore.getClass();
            try {
                ((AtomicWriter) ruleStore.writer).write(new CacheWriteTask(ruleStore, digest, compiled, indexSnapshot, routingSnapshot));
            } catch (IOException e) {
                // A failed cache write only costs a recompile next time.
            }

            // Per-source files are rewritten only for sources that were parsed rather than loaded.
            if (fileResults != null) {
                CacheDirectory cacheDirectory = this.directoryCache;
                if (cacheDirectory != null) {
                    File directory = (File) cacheDirectory.directory;
                    ArrayList freshResults = new ArrayList();
                    for (Object fileResult : fileResults) {
                        if (!((FileResult) fileResult).fromCache) {
                            freshResults.add(fileResult);
                        }
                    }

                    for (Object fileResult : freshResults) {
                        FileResult fresh = (FileResult) fileResult;
                        CacheFile cacheFile = new CacheFile(fresh.file);
                        byte[] freshDigest = fresh.digest;
                        CompileResult freshResult = fresh.result;
                        try {
                            ((AtomicWriter) cacheFile.writer).write(new CacheWriteTask(cacheFile, freshDigest, freshResult, null, null));
                        } catch (IOException e) {
                            // A failed cache write only costs a recompile next time.
                        }
                    }

                    // File names of every current source, whether loaded or parsed, define which
                    // cache files stay.
                    ArrayList usedNames = new ArrayList(CollectionUtils2.collectionSizeOrDefault(fileResults, 10));
                    for (Object fileResult : fileResults) {
                        usedNames.add(((FileResult) fileResult).file.getName());
                    }
                    Set usedNameSet = CollectionUtils.toSet(usedNames);

                    // Drop cache files that no longer belong to any source.
                    File[] files = directory.listFiles();
                    // A file is kept if its name, with a trailing ".bak" and then a trailing
                    // ".new" removed, is a current source's file: "x.bin.new.bak" reduces to
                    // "x.bin" and stays.
                    if (files != null) {
                        ArrayList staleFiles = new ArrayList();
                        for (File file : files) {
                            String name = file.getName();
                            if (!usedNameSet.contains(StringUtils.removeSuffix(StringUtils.removeSuffix(name, ".bak"), ".new"))) {
                                staleFiles.add(file);
                            }
                        }
                        for (Object staleFile : staleFiles) {
                            ((File) staleFile).delete();
                        }
                    }

                    // Listed again so the size total counts only files that survived the
                    // deletions.
                    File[] remainingFiles = directory.listFiles();
                    Iterable cachedFiles;
                    if (remainingFiles != null) {
                        cachedFiles = ArrayUtils.asList(remainingFiles);
                    } else {
                        cachedFiles = null;
                    }
                    if (cachedFiles == null) {
                        cachedFiles = EmptyList.INSTANCE;
                    }

                    for (File file : (Iterable<File>) cachedFiles) {
                        cacheBytes = file.length() + cacheBytes;
                    }

                    ArrayList binFiles = new ArrayList();
                    for (Object cachedFile : cachedFiles) {
                        String name = ((File) cachedFile).getName();
                        if (StringChecks.endsWith(name, ".bin", false)) {
                            binFiles.add(cachedFile);
                        }
                    }

                    // Keep the cache directory under 64 MiB.
                    for (Object binFile : binFiles) {
                        // .bin files are deleted in listing order until the total is at most
                        // 67108864 bytes; any .bin can go, current ones included, and a file that
                        // fails to delete leaves the total unchanged.
                        File file = (File) binFile;
                        if (cacheBytes > 67108864L) {
                            long length = file.length();
                            if (file.delete()) {
                                cacheBytes -= length;
                            }
                        }
                    }
                }
            }
        }

        // Published last, so readers keep the previous engine until the new one is complete.
        this.compiledRules = engine;
    }

    /** The request filters' name for filterQueryParams. */
    public final String rewrite(String url, String pageUrl, String method) {
        return filterQueryParams(url, pageUrl, method);
    }

    /** The procedural cosmetic rules for hostname and its parent hosts, less those an exception names. */
    public final List<CosmeticProcedure> proceduralFilters(String hostname) {
        // One snapshot read, as in the other lookups.
        FilterEngine2 compiled = this.compiledRules;
        // Trailing dot stripped so "example.com." uses the same keys as "example.com".
        String host = StringUtils.removeSuffix(hostname, ".");
        HashSet<String> excepted = new HashSet<>();
        java.util.LinkedHashMap<String, CosmeticProcedure> found = new java.util.LinkedHashMap<>();
        // Walks the host and every suffix: "a.b.c", then "b.c", then "c"; no ':' check is made
        // here.
        String current = host;
        while (current != null) {
            int[] exceptions = compiled.procedureExceptionHostRules.get(current);
            if (exceptions != null) {
                for (int index : exceptions) {
                    // Exceptions are recorded by selector, so they cancel a procedure with that
                    // selector found at any level.
                    excepted.add(compiled.ruleList.get(index).selector);
                }
            }
            int[] rules = compiled.procedureHostRules.get(current);
            if (rules != null) {
                for (int index : rules) {
                    FilterRule rule = compiled.ruleList.get(index);
                    // Rules without a procedure are skipped; putIfAbsent keeps the first, most
                    // specific host's procedure for a given selector.
                    if (rule.procedure != null) {
                        found.putIfAbsent(rule.selector, rule.procedure);
                    }
                }
            }
            int dot = current.indexOf('.');
            current = dot < 0 ? null : current.substring(dot + 1);
        }
        // Exceptions are removed only after the walk, so an exception at a parent level still
        // removes a procedure found at a more specific host.
        found.keySet().removeAll(excepted);
        // Returned in the order selectors were first found, most specific host first.
        return new ArrayList<>(found.values());
    }
}
