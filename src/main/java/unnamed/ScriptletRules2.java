/*
 * Validates and normalises scriptlet filter rules before they are stored as ScriptletRule objects.
 * parseRule is the entry point. TRUSTED_SET rules take their own path: the property path is
 * checked, the value is rewritten, and runAt and as options are mapped. Every other type is routed
 * by enum ordinal to a per-type argument check and then padded with empty strings to a fixed
 * length. isValidArgument and isSafeJson screen JSON-valued arguments, rejecting text that does
 * not parse, keys such as __proto__, and nesting deeper than sixteen levels.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public abstract class ScriptletRules2 {

    /**
     * Fixed membership set of 21 RuleType2 values, including the JSON edit, prune and replace
     * types and PREVENT_XHR; TRUSTED_SET is not among them.
     */
    public static final Set SCRIPTLET_TYPES = ArrayOps.asSet(new RuleType2[]{
        RuleType2.JSON_EDIT_FETCH, RuleType2.JSON_EDIT_XHR, RuleType2.JSONL_EDIT_FETCH, RuleType2.JSONL_EDIT_XHR, RuleType2.TRUSTED_JSON_EDIT_FETCH, RuleType2.TRUSTED_JSON_EDIT_XHR, RuleType2.TRUSTED_JSONL_EDIT_FETCH, RuleType2.TRUSTED_JSONL_EDIT_XHR, RuleType2.JSON_EDIT_FETCH_REQUEST, RuleType2.JSON_EDIT_XHR_REQUEST, RuleType2.TRUSTED_JSON_EDIT_FETCH_REQUEST, RuleType2.TRUSTED_JSON_EDIT_XHR_REQUEST, RuleType2.PREVENT_XHR, RuleType2.JSON_PRUNE_FETCH, RuleType2.JSON_PRUNE_XHR, RuleType2.XML_PRUNE, RuleType2.M3U_PRUNE, RuleType2.TRUSTED_REPLACE_FETCH, RuleType2.TRUSTED_REPLACE_XHR, RuleType2.TRUSTED_PREVENT_XHR, RuleType2.MPEGDASH_PRUNE
    });

    /**
     * Maps 19 textual scriptlet names to RuleType2 values. The mapping is many-to-one: prevent-xhr
     * and no-xhr-if both give PREVENT_XHR, trusted-rpfr is a second name for
     * TRUSTED_REPLACE_FETCH, and trusted-set-constant is a second name for TRUSTED_SET, so it
     * cannot be inverted into a one-to-one type-to-name map.
     */
    public static final Map ALIAS_TO_TYPE = CollectionUtils.mapOf(
        new Pair("prevent-xhr", RuleType2.PREVENT_XHR), new Pair("no-xhr-if", RuleType2.PREVENT_XHR), new Pair("json-prune-fetch-response", RuleType2.JSON_PRUNE_FETCH), new Pair("json-prune-xhr-response", RuleType2.JSON_PRUNE_XHR), new Pair("xml-prune", RuleType2.XML_PRUNE), new Pair("m3u-prune", RuleType2.M3U_PRUNE), new Pair("mpegdash-prune", RuleType2.MPEGDASH_PRUNE), new Pair("trusted-replace-fetch-response", RuleType2.TRUSTED_REPLACE_FETCH), new Pair("trusted-rpfr", RuleType2.TRUSTED_REPLACE_FETCH), new Pair("trusted-replace-xhr-response", RuleType2.TRUSTED_REPLACE_XHR), new Pair("trusted-prevent-fetch", RuleType2.TRUSTED_PREVENT_FETCH), new Pair("trusted-prevent-xhr", RuleType2.TRUSTED_PREVENT_XHR), new Pair("trusted-set-local-storage-item", RuleType2.TRUSTED_LOCAL_STORAGE), new Pair("trusted-set-session-storage-item", RuleType2.TRUSTED_SESSION_STORAGE), new Pair("trusted-set-cookie", RuleType2.TRUSTED_SET_COOKIE), new Pair("trusted-set-cookie-reload", RuleType2.TRUSTED_SET_COOKIE_RELOAD), new Pair("trusted-set", RuleType2.TRUSTED_SET), new Pair("trusted-set-constant", RuleType2.TRUSTED_SET), new Pair("trusted-set-attr", RuleType2.TRUSTED_SET_ATTRIBUTE));

    /**
     * Accepts an argument when RuleValidator.isSmallInt allows it, or when it is brace-wrapped or
     * json:-prefixed text that parses as JSON and passes the checks below; everything else gives
     * false.
     */
    public static boolean isValidArgument(String arg) {
        // Forces a NullPointerException for a null argument before any check runs.
        arg.getClass();
        boolean smallInt = RuleValidator.isSmallInt(arg);
        boolean valid = true;
        // Small integers short-circuit without any JSON parsing.
        if (smallInt) {
            return true;
        }
        // Only json:-prefixed text or text wrapped in braces is parsed; a bare string such as abc,
        // or [1] without the prefix, falls through to false.
        if (StringUtils.startsWith(arg, "json:", false) || StringOps.startsWithChar(arg, '{') && StringOps.endsWithChar(arg, '}')) {
            Object parsed;
            try {
                JsonParser parser = JsonParser.DEFAULT;
                // The json: prefix is stripped before parsing, so json:[1,2] is parsed as [1,2];
                // brace-wrapped text is parsed unchanged.
                String body = StringOps.removePrefix(arg, "json:");
                parser.getClass();
                parsed = (JsonElement) parser.decodeFromString(JsonElementSerializer.INSTANCE, body);
            } catch (Throwable e) {
                // Any parse exception is captured as a ResultFailure and treated below as no
                // result, so malformed JSON yields false instead of propagating.
                parsed = new ResultFailure(e);
            }
            JsonElement json = (JsonElement) (parsed instanceof ResultFailure ? null : parsed);
            // Examples: {"value":1} passes; {"a":1} fails for lacking value; json:[1,2] passes
            // because prefixed arguments need not be objects; json:{"__proto__":1} fails
            // isSafeJson.
            if (json != null) {
                // Plain object literals must carry a "value" key; "json:" arguments only need to be safe.
                return !isSafeJson(json, 0)
                        || !StringUtils.startsWith(arg, "json:", false) && (!(json instanceof JsonObject) || !((Map) json).containsKey("value"))
                        ? false : valid;
            }
        }
        // Reached for unparsable JSON and for text in neither JSON form.
        return false;
    }

    /**
     * Recursively checks a parsed JSON tree. Objects may not use the keys __proto__, prototype or
     * constructor at any level, arrays are checked element by element, and everything else passes.
     * Callers start at depth 0.
     */
    public static final boolean isSafeJson(JsonElement element, int depth) {
        // Any element reached at depth 17 fails, even a primitive, so a leaf may sit at most 16
        // containers below the root; this also bounds the recursion depth.
        if (depth <= 16) {
            if (element instanceof JsonObject) {
                Map map = (Map) element;
                if (!map.isEmpty()) {
                    for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                        String key = (String) entry.getKey();
                        JsonElement value = (JsonElement) entry.getValue();
                        // A forbidden key fails immediately; otherwise the value must itself be
                        // safe one level deeper. Example: {"a":{"constructor":1}} fails when the
                        // inner object is checked at depth 1.
                        if (!ArrayOps.asSet(new String[]{"__proto__", "prototype", "constructor"}).contains(key)
                                && isSafeJson(value, depth + 1)) {
                            continue;
                        }
                        return false;
                    }
                }
            } else if (element instanceof JsonArray) {
                Iterable items = (Iterable) element;
                // Empty arrays skip iteration and pass via the final return; an iterable that is
                // not a Collection is always iterated.
                if (!(items instanceof Collection) || !((Collection) items).isEmpty()) {
                    Iterator iterator = items.iterator();
                    // Returns true once every element has passed, and false at the first unsafe
                    // element.
                    do {
                        if (!iterator.hasNext()) {
                            return true;
                        }
                    } while (isSafeJson((JsonElement) iterator.next(), depth + 1));
                    return false;
                }
            }
            // Values that are neither object nor array, and empty containers, are safe.
            return true;
        }
        return false;
    }

    /**
     * Returns a normalised ScriptletRule for the given type and raw string arguments, or null when
     * the arguments fail that type's checks. Accepted rules other than TRUSTED_SET are padded with
     * empty strings to two or three arguments, except ordinals 50 and 51, which keep their length.
     */
    public static ScriptletRule parseRule(RuleType2 type, List args) {
        // Boxed counts serve as Set members for tests on args.size(). targetSize is the default
        // padded length, and valid starts as accepted and is cleared on rejection.
        Integer six = 6;
        Integer four = 4;
        int targetSize = 2;
        Integer two = 2;
        // Throws NullPointerException for a null type.
        type.getClass();
        int valid = 1;
        int padIndex = 0;
        RuleType2 trustedSet = RuleType2.TRUSTED_SET;
        if (type == trustedSet) {
            // TRUSTED_SET needs 2, 4 or 6 arguments: a property path, a value, then option
            // entries; any other count returns null.
            if (ArrayOps.asSet(new Integer[]{two, four, six}).contains(args.size())) {
                Map scriptletNames = RuleValidator.scriptletNames;
                if (RuleValidator.isValidPropertyPath((String) args.get(0))) {
                    String value = (String) args.get(1);
                    // For values RuleValidator.isSmallInt accepts, the tokens '', emptyArr and
                    // emptyObj are rewritten to an empty string, [] and {}; other such values pass
                    // unchanged.
                    if (RuleValidator.isSmallInt(value)) {
                        int hashCode = value.hashCode();
                        // The hash comparison only narrows the candidates and the equals call
                        // decides, so a string with a colliding hash stays unchanged.
                        if (hashCode != 1248) {
                            if (hashCode != 1201102292) {
                                if (hashCode == 1201115242 && value.equals("emptyObj")) {
                                    value = "{}";
                                }
                            } else if (value.equals("emptyArr")) {
                                value = "[]";
                            }
                        } else if (value.equals("''")) {
                            value = "";
                        }
                    } else if (!StringUtils.startsWith(value, "json:", false) && (!StringOps.startsWithChar(value, '{') || !StringOps.endsWithChar(value, '}'))) {
                        value = "json:" + JsonPrimitives.quote(value);
                    } else if (!isValidArgument(value)) {
                        return null;
                    }
                    // Option entries start after the path and the value; each one is read as a
                    // list whose first element is the key and whose second is the value.
                    ArrayList pairs = CollectionOps.toArrayList(CollectionOps.drop(args, 2));
                    int capacity = CollectionUtils2.collectionSizeOrDefault(pairs, 10);
                    ArrayList keys = new ArrayList<>(capacity);
                    int pairCount = pairs.size();
                    int keyIndex = 0;
                    while (keyIndex < pairCount) {
                        Object pair = pairs.get(keyIndex);
                        keyIndex++;
                        keys.add((String) ((List) pair).get(0));
                    }
                    // Rejects repeated option keys: two runAt entries give a set of one against
                    // two entries, and the method ends with null.
                    if (CollectionOps.distinct(CollectionOps.toSet(keys)).size() == pairs.size()) {
                        int optionCount = pairs.size();
                        String arg3 = "";
                        String arg4 = "";
                        int optionIndex = 0;
                        while (optionIndex < optionCount) {
                            Object item = pairs.get(optionIndex);
                            optionIndex++;
                            List option = (List) item;
                            String key = (String) option.get(0);
                            String optionValue = (String) option.get(1);
                            // runAt values are normalised: complete, 3 and idle become complete;
                            // interactive, end and 2 become interactive; loading, 1 and the empty
                            // string become empty, which later omits the option.
                            if (Equality.areEqual(key, "runAt")) {
                                switch (optionValue) {
                                    case "complete":
                                        break;
                                    case "":
                                        arg3 = "";
                                        continue;
                                    case "1":
                                        arg3 = "";
                                        continue;
                                    case "2":
                                        arg3 = "interactive";
                                        continue;
                                    case "3":
                                        break;
                                    case "end":
                                        arg3 = "interactive";
                                        continue;
                                    case "idle":
                                        break;
                                    case "loading":
                                        arg3 = "";
                                        continue;
                                    case "interactive":
                                        arg3 = "interactive";
                                        continue;
                                    // Unknown runAt values reject the whole rule.
                                    default:
                                        return null;
                                }
                                arg3 = "complete";
                                continue;
                            }
                            // Any key other than runAt must be as, with one of four allowed
                            // values; unknown keys reject the rule.
                            if (!Equality.areEqual(key, "as")
                                    || !ArrayOps.asSet(new String[]{"function", "callback", "resolved", "rejected"}).contains(optionValue)) {
                                return null;
                            }
                            arg4 = optionValue;
                        }
                        // Output always starts with the path and the rewritten value; a runAt of 2
                        // then appends runAt and interactive.
                        ArrayList result = ListFactory.mutableListOf(new String[]{(String) args.get(0), value});
                        // An empty arg3 means no runAt option was given, or one was normalised to
                        // empty, so nothing is appended.
                        if (arg3.length() > 0) {
                            CollectionAdds.addAllTo(ListFactory.listOf(new String[]{"runAt", arg3}), result);
                        }
                        if (arg4.length() > 0) {
                            CollectionAdds.addAllTo(ListFactory.listOf(new String[]{"as", arg4}), result);
                        }
                        return new ScriptletRule(trustedSet, result);
                    }
                }
            }
        } else {
            // Kept for ordinals 50 and 51, whose accepted rules keep their own length instead of
            // being padded.
            int originalSize = args.size();
            int ordinal = type.ordinal();
            // accept: pad to targetSize; reject: no rule; the "Padded" blocks set targetSize to 3 first.
            accept: {
                reject: {
                    rejectPadded: {
                        acceptPadded: {
                            // Dispatch by enum ordinal: 55 skips to the attribute check at the
                            // end, 65 goes to the selector check just before it, and all others go
                            // through the switch.
                            if (ordinal != 55) {
                                if (ordinal != 65) {
                                    propertyRule: switch (ordinal) {
                                        // Ordinal 40, like 48 and 49, breaks out to the shared
                                        // pattern-list check after the switch.
                                        case 40:
                                            break;
                                        case 41:
                                        case 42:
                                            // Ordinals 41 and 42 take 1, 2, 4 or 6 arguments: a
                                            // JSON path, an optional second path, then options.
                                            if (ArrayOps.asSet(new Integer[]{1, two, four, six}).contains(args.size())) {
                                                Map scriptletNames = RuleValidator.scriptletNames;
                                                // The first argument must be a valid JSON path; the
                                                // second is optional but, if present, must be one as
                                                // well.
                                                if (RuleValidator.isValidJsonPath(getArgOrEmpty(0, args)) && (getArgOrEmpty(1, args).length() <= 0 || RuleValidator.isValidJsonPath(getArgOrEmpty(1, args)))) {
                                                    ArrayList pairs = CollectionOps.toArrayList(CollectionOps.drop(args, 2));
                                                    int capacity = CollectionUtils2.collectionSizeOrDefault(pairs, 10);
                                                    ArrayList keys = new ArrayList<>(capacity);
                                                    int pairCount = pairs.size();
                                                    int keyIndex = 0;
                                                    while (keyIndex < pairCount) {
                                                        Object pair = pairs.get(keyIndex);
                                                        keyIndex++;
                                                        keys.add((String) ((List) pair).get(0));
                                                    }
                                                    // Duplicate option keys reject the rule, the same
                                                    // way as for TRUSTED_SET.
                                                    if (CollectionOps.distinct(CollectionOps.toSet(keys)).size() == pairs.size()) {
                                                        if (!pairs.isEmpty()) {
                                                            int optionCount = pairs.size();
                                                            int optionIndex = 0;
                                                            while (optionIndex < optionCount) {
                                                                Object item = pairs.get(optionIndex);
                                                                optionIndex++;
                                                                List option = (List) item;
                                                                String key = (String) option.get(0);
                                                                String optionValue = (String) option.get(1);
                                                                // Only propsToMatch and stackToMatch are allowed. A
                                                                // non-empty propsToMatch must be a valid pattern
                                                                // list, stackToMatch must pass isSafePattern, and
                                                                // any other key rejects.
                                                                if (Equality.areEqual(key, "propsToMatch")
                                                                        ? optionValue.length() > 0 && !RuleValidator.isValidPatternList(optionValue)
                                                                        : !Equality.areEqual(key, "stackToMatch") || !RuleValidator.isSafePattern(optionValue)) {
                                                                    return null;
                                                                }
                                                            }
                                                        }
                                                        // The options map is sized for the entry count but
                                                        // never below 16.
                                                        int mapCapacity = CollectionUtils.mapCapacity(CollectionUtils2.collectionSizeOrDefault(pairs, 10));
                                                        int initialCapacity = mapCapacity < 16 ? 16 : mapCapacity;
                                                        LinkedHashMap options = new LinkedHashMap<>(initialCapacity);
                                                        int entryCount = pairs.size();
                                                        int entryIndex = 0;
                                                        while (entryIndex < entryCount) {
                                                            Object item = pairs.get(entryIndex);
                                                            entryIndex++;
                                                            List option = (List) item;
                                                            // Collects options by key; keys are already
                                                            // distinct, so no entry overwrites another.
                                                            options.put(option.get(0), option.get(1));
                                                        }
                                                        String jsonPath = getArgOrEmpty(0, args);
                                                        String jsonValue = getArgOrEmpty(1, args);
                                                        String propsToMatch = (String) options.get("propsToMatch");
                                                        String props = propsToMatch == null ? "" : propsToMatch;
                                                        String stackToMatch = (String) options.get("stackToMatch");
                                                        // Normalised to exactly six entries in fixed order,
                                                        // with missing parts as empty strings. Example: a
                                                        // single valid path P gives P, empty, propsToMatch,
                                                        // empty, stackToMatch, empty.
                                                        List normalized = ListFactory.listOf(new String[]{jsonPath, jsonValue, "propsToMatch", props,
                                                                "stackToMatch", stackToMatch == null ? "" : stackToMatch});
                                                        return new ScriptletRule(type, normalized);
                                                    }
                                                    return null;
                                                }
                                            }
                                            // Wrong argument count or an invalid path.
                                            return null;
                                        case 43:
                                            {
                                                // Ordinal 43 takes one to three arguments: a
                                                // selector or xpath expression, an optional second
                                                // selector and a pattern. Accepted rules are padded
                                                // to three.
                                                int argCount = args.size();
                                                if (1 <= argCount && argCount < 4) {
                                                    boolean selectorValid;
                                                    // An xpath( form bypasses the selector check but
                                                    // must end with ), be 8 to 256 characters long and
                                                    // contain at most eight opening parentheses. For
                                                    // example, xpath(//a) has length 10 and one
                                                    // parenthesis, and passes.
                                                    if (StringUtils.startsWith(getArgOrEmpty(0, args), "xpath(", false)) {
                                                        if (StringOps.endsWithChar(getArgOrEmpty(0, args), ')')) {
                                                            int length = getArgOrEmpty(0, args).length();
                                                            if (8 <= length && length < 257) {
                                                                String xpath = getArgOrEmpty(0, args);
                                                                int openParens = 0;
                                                                for (int charIndex = 0; charIndex < xpath.length(); charIndex++) {
                                                                    if (xpath.charAt(charIndex) == '(') {
                                                                        openParens++;
                                                                    }
                                                                }
                                                                // Every opening parenthesis counts, including the
                                                                // one in xpath( itself, so at most seven more may
                                                                // appear.
                                                                if (openParens <= 8) {
                                                                    selectorValid = true;
                                                                } else {
                                                                    selectorValid = false;
                                                                }
                                                            } else {
                                                                selectorValid = false;
                                                            }
                                                        } else {
                                                            selectorValid = false;
                                                        }
                                                    } else {
                                                        Map aliases = ScriptletValidator.aliases;
                                                        selectorValid = ScriptletValidator.isValidSelector(getArgOrEmpty(0, args));
                                                    }
                                                    if (selectorValid) {
                                                        if (getArgOrEmpty(1, args).length() != 0) {
                                                            Map aliases = ScriptletValidator.aliases;
                                                            if (!ScriptletValidator.isValidSelector(getArgOrEmpty(1, args))) {
                                                                break rejectPadded;
                                                            }
                                                        }
                                                        Map scriptletNames = RuleValidator.scriptletNames;
                                                        // The third argument is checked even when absent, in
                                                        // which case the empty string from getArgOrEmpty is
                                                        // passed to isSafePattern.
                                                        if (RuleValidator.isSafePattern(getArgOrEmpty(2, args))) {
                                                            break acceptPadded;
                                                        }
                                                    }
                                                }
                                                break rejectPadded;
                                            }
                                        case 44:
                                            {
                                                // Ordinal 44 takes one or two arguments with a
                                                // non-empty first one, and each must pass
                                                // isSafePattern and a shape check. Accepted rules
                                                // are padded to two.
                                                int argCount = args.size();
                                                if (1 <= argCount && argCount < 3 && getArgOrEmpty(0, args).length() > 0) {
                                                    allSafe: {
                                                        // Any argument failing isSafePattern rejects the
                                                        // rule; reaching the end of the iterator leaves this
                                                        // block.
                                                        if (!args.isEmpty()) {
                                                            Iterator iterator = args.iterator();
                                                            do {
                                                                if (!iterator.hasNext()) {
                                                                    break allSafe;
                                                                }
                                                            } while (RuleValidator.isSafePattern((String) iterator.next()));
                                                            break reject;
                                                        }
                                                    }
                                                    if (!args.isEmpty()) {
                                                        for (String pattern : (List<String>) args) {
                                                            // A pattern may not start with !. A plain pattern
                                                            // may not contain *, and a /regex/ pattern may not
                                                            // carry the m flag after its last slash. Examples:
                                                            // foo passes, foo* and !foo fail, /ab/i passes,
                                                            // /ab/m fails.
                                                            if (!StringOps.startsWithChar(pattern, '!') && (StringOps.startsWithChar(pattern, '/') || !StringOps.containsChar(pattern, '*'))
                                                                    && (!StringOps.startsWithChar(pattern, '/') || !StringOps.containsChar(StringOps.substringAfterLast(pattern, '/'), 'm'))) {
                                                                continue;
                                                            }
                                                            break reject;
                                                        }
                                                    }
                                                    break accept;
                                                }
                                                break reject;
                                            }
                                        default:
                                            switch (ordinal) {
                                                case 46:
                                                case 47:
                                                    {
                                                        // Ordinals 46 and 47 take two or three arguments: an
                                                        // allowed URL pattern not starting with !, a second
                                                        // argument not checked here, and an optional pattern
                                                        // list. Accepted rules are padded to three.
                                                        int argCount = args.size();
                                                        if (2 <= argCount && argCount < 4 && getArgOrEmpty(0, args).length() > 0) {
                                                            Map patterns = UrlPatternValidator.patterns;
                                                            if (UrlPatternValidator.isAllowedUrlPattern(getArgOrEmpty(0, args)) && !StringOps.startsWithChar(getArgOrEmpty(0, args), '!')) {
                                                                if (getArgOrEmpty(2, args).length() != 0) {
                                                                    Map scriptletNames = RuleValidator.scriptletNames;
                                                                    if (!RuleValidator.isValidPatternList(getArgOrEmpty(2, args))) {
                                                                        break rejectPadded;
                                                                    }
                                                                }
                                                                break acceptPadded;
                                                            }
                                                        }
                                                        break rejectPadded;
                                                    }
                                                case 48:
                                                case 49:
                                                    // These share the pattern-list check after the
                                                    // switch with ordinal 40.
                                                    break propertyRule;
                                                case 50:
                                                case 51:
                                                    // Ordinals 50 and 51 need exactly two arguments with
                                                    // a non-empty first one; the second may use only the
                                                    // listed $ placeholders.
                                                    if (args.size() == 2 && getArgOrEmpty(0, args).length() > 0) {
                                                        Iterable placeholders = ListFactory.listOf(new String[]{"$now$", "$currentDate$",
                                                                "$currentISODate$", "$remove$"});
                                                        String storedValue = getArgOrEmpty(1, args);
                                                        // Each placeholder is removed, and any $ left over
                                                        // rejects the value: $now$ leaves an empty string
                                                        // and passes, while $foo$ keeps its $ signs and
                                                        // fails.
                                                        for (String placeholder : (Iterable<String>) placeholders) {
                                                            storedValue = StringUtils.replace(storedValue, placeholder, "", false);
                                                        }
                                                        if (!StringOps.containsChar(storedValue, '$')) {
                                                            // The target equals the current size, so no padding
                                                            // is added.
                                                            targetSize = originalSize;
                                                            break accept;
                                                        }
                                                    }
                                                    break;
                                                default:
                                                    break;
                                            }
                                            // Ordinals without a case here, and ordinal 50 or 51
                                            // values that fail, end with null.
                                            targetSize = originalSize;
                                            break reject;
                                    }
                                    // Pattern-list check shared by ordinals 40, 48 and 49: one or
                                    // two arguments, padded to two when accepted.
                                    int argCount = args.size();
                                    if (1 <= argCount && argCount < 3) {
                                        Map scriptletNames = RuleValidator.scriptletNames;
                                        // The first argument must be a valid pattern list. The
                                        // second may not be true or start with war: or length:,
                                        // and for PREVENT_XHR it must be empty or one of emptyStr,
                                        // emptyObj and emptyArr.
                                        if (RuleValidator.isValidPatternList(getArgOrEmpty(0, args)) && !Equality.areEqual(getArgOrEmpty(1, args), "true")
                                                && !StringUtils.startsWith(getArgOrEmpty(1, args), "war:", false)
                                                && !StringUtils.startsWith(getArgOrEmpty(1, args), "length:", false) && (type != RuleType2.PREVENT_XHR
                                                || ArrayOps.asSet(new String[]{"", "emptyStr", "emptyObj", "emptyArr"})
                                                .contains(getArgOrEmpty(1, args)))) {
                                            break accept;
                                        }
                                    }
                                    break reject;
                                }
                                // Ordinal 65 takes one or two arguments: a valid selector and an
                                // optional pattern list. Accepted rules are padded to two.
                                int argCount = args.size();
                                if (1 <= argCount && argCount < 3) {
                                    Map aliases = ScriptletValidator.aliases;
                                    if (ScriptletValidator.isValidSelector(getArgOrEmpty(0, args))) {
                                        if (getArgOrEmpty(1, args).length() != 0) {
                                            Map scriptletNames = RuleValidator.scriptletNames;
                                            if (!RuleValidator.isValidPatternList(getArgOrEmpty(1, args))) {
                                                break reject;
                                            }
                                        }
                                        break accept;
                                    }
                                }
                                break reject;
                            }
                            // Ordinal 55 takes two or three arguments: a valid selector, then an
                            // attribute name that passes isValidValue and is on the allowed list.
                            int argCount = args.size();
                            if (2 > argCount || argCount >= 4) {
                                break rejectPadded;
                            }
                            Map aliases = ScriptletValidator.aliases;
                            if (!ScriptletValidator.isValidSelector(getArgOrEmpty(0, args))) {
                                break rejectPadded;
                            }
                            String attribute = getArgOrEmpty(1, args);
                            if (!ScriptletValidator.isValidValue(attribute)) {
                                break rejectPadded;
                            }
                            // Lowercased with Locale.ROOT so the comparison does not depend on the
                            // default locale, for example a Turkish dotless i.
                            String lowerAttribute = attribute.toLowerCase(Locale.ROOT);
                            // Any data- or aria- attribute is allowed, plus a fixed set of common
                            // names; names such as src, href or onclick are rejected.
                            if (!StringUtils.startsWith(lowerAttribute, "data-", false) && !StringUtils.startsWith(lowerAttribute, "aria-", false)
                                    && !ArrayOps.asSet(new String[]{"class", "id", "role", "title", "alt", "hidden", "disabled",
                                    "checked", "selected", "readonly", "tabindex", "dir", "lang", "open", "value",
                                    "name"}).contains(lowerAttribute)) {
                                break rejectPadded;
                            }
                        }
                        targetSize = 3;
                        break accept;
                    }
                    targetSize = 3;
                }
                // Every reject path lands here; accepting paths skip this step by breaking out of
                // accept.
                valid = 0;
            }
            if (valid != 0) {
                // Pad the accepted arguments with empty strings up to the expected count.
                int missing = targetSize - args.size();
                // missing is never negative: every accepting path caps the argument count at its
                // target. For example, ordinal 44 accepts at most two arguments and pads to two.
                ArrayList padding = new ArrayList<>(missing);
                for (; padIndex < missing; padIndex++) {
                    padding.add("");
                }
                ArrayList padded = CollectionOps.plusAll(args, padding);
                return new ScriptletRule(type, padded);
            }
        }
        // Reached for rejected rules and for TRUSTED_SET input that fails its checks.
        return null;
    }

    /**
     * Returns the argument at index, or an empty string for any index outside the list, negative
     * ones included, so absent trailing arguments read as empty.
     */
    public static final String getArgOrEmpty(int index, List args) {
        return (String) (index >= 0 && index < args.size() ? args.get(index) : "");
    }
}
