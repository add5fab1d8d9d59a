/*
 * Validates argument lists for scriptlet types and builds a ScriptletRule from those that pass.
 * createRule switches on the type and combines small boolean checks: bounded integers, token
 * lists, key/value option lists, slash-delimited regex literals and selectors, each returning
 * false for text it rejects. getArgumentOrEmpty reads missing positions as empty strings, so
 * optional trailing arguments need no bounds checks, and a passing list is padded with empty
 * strings to a count fixed per type. The static aliases map, filled once at class load, resolves
 * scriptlet names to types.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;

public abstract class ScriptletValidator {
    /**
     * Maps each accepted scriptlet name, including alternative spellings, to its ScriptletType.
     */
    public static final Map aliases;

    /**
     * Accepts an optional minus and one to five digits whose value lies in min..max inclusive;
     * with 0..30000, "30000" passes, "30001" fails the range and "123456" fails the pattern before
     * parsing.
     */
    public static boolean isIntegerInRange(int min, int max, String argument) {
        // Five digits at most keeps every match inside int range, so parsing cannot overflow.
        Pattern pattern = Pattern.compile("-?[0-9]{1,5}");
        if (!pattern.matcher(argument).matches()) {
            return false;
        }
        IntSpan step = new IntSpan(min, max, 1);
        Integer intOrNull = StringUtils.toIntOrNull(argument);
        if (intOrNull == null || !step.contains(intOrNull)) {
            return false;
        }
        return true;
    }

    /**
     * Accepts 1 to 256 characters that split into at most 12 pieces, each different from
     * "__proto__" and fully matching the piece pattern; an empty split result is accepted.
     */
    public static boolean isSafeTokenList(String input) {
        // Fails with NullPointerException on a null input.
        input.getClass();
        int length = input.length();
        if (1 <= length && length < 257) {
            List interval = StringOps.splitByChars(input, new char[]{}, 6);
            if (interval.size() > 12) {
                return false;
            }
            if (!interval.isEmpty()) {
                for (String it : (List<String>) interval) {
                    // The first rejected piece ends the scan with false; later pieces are not
                    // examined.
                    if (Equality.areEqual(it, "__proto__") || !Pattern.compile("").matcher(it).matches()) {
                        return false;
                    }
                }
                return true;
            }
            return true;
        }
        return false;
    }

    /**
     * Checks a flat key, value, key, value list: even length, distinct keys, consumer approval of
     * each pair in order, and no "condition" key alongside an "includes" key. An empty list passes
     * every step and returns true.
     */
    public static boolean isValidPairList(List input, TwoArgFunction consumer) {
        // An odd length, such as three items, leaves a key without a value and fails at once.
        if (input.size() % 2 != 0) {
            return false;
        }
        ArrayList chunkedSequence = CollectionOps.chunkPairs(input);
        ArrayList keys = new ArrayList(CollectionSizes.collectionSizeOrDefault(chunkedSequence, 10));
        Iterator it = chunkedSequence.iterator();
        while (it.hasNext()) {
            Object chunk = it.next();
            keys.add((String) ((List) chunk).get(0));
        }
        // every key may appear only once
        if (CollectionOps.toList(CollectionOps.toMutableSet(keys)).size() != chunkedSequence.size()) {
            // For example, keys a, b, a make a set of two against three pairs, so the list is
            // refused.
            return false;
        }
        if (!chunkedSequence.isEmpty()) {
            Iterator it2 = chunkedSequence.iterator();
            while (it2.hasNext()) {
                List pair = (List) it2.next();
                // The consumer's Boolean is unboxed; the first pair it rejects stops the loop with
                // false.
                if (!((Boolean) consumer.invoke(pair.get(0), pair.get(1)))) {
                    return false;
                }
            }
        }
        if (!chunkedSequence.isEmpty()) {
            boolean hasCondition = false;
            Iterator it4 = chunkedSequence.iterator();
            while (it4.hasNext()) {
                Object chunk = it4.next();
                if (Equality.areEqual(((List) chunk).get(0), "condition")) {
                    hasCondition = true;
                    break;
                }
            }
            // "condition" and "includes" must not be combined
            if (hasCondition) {
                Iterator it5 = chunkedSequence.iterator();
                while (it5.hasNext()) {
                    Object chunk2 = it5.next();
                    if (Equality.areEqual(((List) chunk2).get(0), "includes")) {
                        return false;
                    }
                }
            }
        }
        return true;
    }

    /**
     * When the string starts with '/' and the slash found by lastIndexOfChar is past index 0, the
     * text after that slash may hold at most one 'g'. For example, "/ab/gi" goes on to
     * RuleValidator.isValidRegex while "/ab/gg" returns false. Any other string goes to the regex
     * check unchanged.
     */
    public static boolean isAllowedUrlPattern(String pattern) {
        String pattern2;
        pattern.getClass();
        if (StringOps.startsWithChar(pattern, '/') && StringOps.lastIndexOfChar(pattern, '/', 0, 6) != 0) {
            // One past the closing slash, so the substring keeps only the trailing text, which
            // patternBody holds.
            int closingSlashIndex = StringOps.lastIndexOfChar(pattern, '/', 0, 6) + 1;
            String patternBody = pattern.substring(closingSlashIndex);
            int gCount = 0;
            for (int i = 0; i < patternBody.length(); i++) {
                if (patternBody.charAt(i) == 'g') {
                    gCount++;
                }
            }
            if (gCount > 1) {
                return false;
            }
            Map map = RuleValidator.scriptletNames;
            // The part up to and including the closing slash is kept, and the rewritten trailing
            // text is appended before the final check.
            pattern2 = pattern.substring(0, closingSlashIndex).concat(StringUtils.replace(patternBody, "", "", false));
            return RuleValidator.isValidRegex(pattern2);
        }
        return RuleValidator.isValidRegex(pattern);
    }

    /**
     * Returns a ScriptletRule with the arguments padded by empty strings to paddedCount, or null
     * when any check fails. Each case sets isValid and, where needed, paddedCount; the default
     * case leaves isValid false, so types without a case of their own yield null.
     */
    public static ScriptletRule createRule(ScriptletType type, List arguments) {
        // Throws NullPointerException for a null type.
        type.getClass();
        int argCount = arguments.size();
        // number of arguments the rule is padded to with empty strings
        int paddedCount = 3;
        // Stays false unless a case proves the arguments valid.
        boolean isValid = false;
        switch ((RuleType2) type) {
            case TRUSTED_REPLACE_NODE_TEXT:
                // Padding only lifts short lists to three; longer lists keep their length.
                paddedCount = Math.max(3, arguments.size());
                // Three fixed arguments plus up to two key/value pairs give counts 3, 5 or 7. Arg
                // 0 must be a non-empty regex and arg 1 must pass isAllowedUrlPattern.
                if (ArrayOps.asList(new Integer[]{3, 5, 7}).contains(argCount)
                        && getArgumentOrEmpty(0, arguments).length() > 0) {
                    Map map = RuleValidator.scriptletNames;
                    isValid = RuleValidator.isValidRegex(getArgumentOrEmpty(0, arguments))
                            && isAllowedUrlPattern(getArgumentOrEmpty(1, arguments))
                            && isValidPairList(CollectionOps.drop(arguments, 3), new RuleChecker((byte) 6));
                }
                break;
            case TRUSTED_CLICK_ELEMENT:
                clickElementCheck:
                {
                    // One to three arguments: the entry list, optional storage checks and an
                    // optional integer in 0..30000.
                    if (!(1 <= argCount && argCount < 4)) {
                        break clickElementCheck;
                    }
                    String selectorArg = getArgumentOrEmpty(0, arguments);
                    Character lastChar = StringOps.lastCharOrNull(selectorArg);
                    Character lastDelim = null;
                    // A trailing ';' or '|' picks the entry delimiter and is stripped; otherwise
                    // entries split on ','. For example, "a;b;" yields a and b split on ';', while
                    // "a;b" splits on ',' into one entry.
                    if (lastChar != null) {
                        char it = lastChar.charValue();
                        Character ch = StringOps.containsChar(";|", it) ? lastChar : null;
                        if (ch != null) {
                            lastDelim = ch;
                        }
                    }
                    char delim = lastDelim != null ? lastDelim.charValue() : ',';
                    List entries = StringOps.splitByChars(StringOps.removeSuffix(selectorArg, String.valueOf(delim)), new char[]{delim}, 6);
                    int entryCount = entries.size();
                    // Between 1 and 16 entries.
                    if (!(1 <= entryCount && entryCount < 17) || entries.isEmpty()) {
                        break clickElementCheck;
                    }
                    // at least one entry has to be something other than a plain number
                    boolean hasNonNumeric = false;
                    Iterator it2 = entries.iterator();
                    while (it2.hasNext()) {
                        if (StringUtils.toIntOrNull(StringOps.trim((String) it2.next()).toString()) == null) {
                            hasNonNumeric = true;
                            break;
                        }
                    }
                    // A list made only of numbers is refused, for example "100,200".
                    if (!hasNonNumeric) {
                        break clickElementCheck;
                    }
                    Iterator it3 = entries.iterator();
                    while (it3.hasNext()) {
                        String entry = StringOps.trim((String) it3.next()).toString();
                        // Entries that are not integers in 0..30000 are checked as selectors. They
                        // must avoid the "xpath:" and "when-visible:" prefixes and split on ">>>"
                        // into at most four parts, each a valid selector.
                        if (!isIntegerInRange(0, 30000, entry)) {
                            if (StringUtils.startsWith(entry, "xpath:", false) || StringUtils.startsWith(entry, "when-visible:", false)) {
                                break clickElementCheck;
                            }
                            List entrySteps = StringOps.splitByDelimiters(entry, new String[]{">>>"}, 6);
                            if (entrySteps.size() > 4) {
                                break clickElementCheck;
                            }
                            Iterator it4 = entrySteps.iterator();
                            while (it4.hasNext()) {
                                String step = (String) it4.next();
                                Map map2 = ScriptletRules.aliases;
                                if (!ScriptletRules.isValidSelector(StringOps.trim(step).toString())) {
                                    break clickElementCheck;
                                }
                            }
                        }
                    }
                    // An empty arg 1 skips this block. Otherwise it holds up to eight
                    // comma-separated items; each needs a name before ':' that, after trimming and
                    // dropping one leading '!', is cookie or localStorage, followed by a non-empty
                    // valid regex. For example, "!cookie:^id$" gives the name cookie and the regex
                    // ^id$.
                    if (getArgumentOrEmpty(1, arguments).length() != 0) {
                        List storageChecks = StringOps.splitByChars(getArgumentOrEmpty(1, arguments), new char[]{','}, 6);
                        if (storageChecks.size() > 8) {
                            break clickElementCheck;
                        }
                        for (String visibilityCheck : (List<String>) storageChecks) {
                            if (!ArrayOps.asList(new String[]{"cookie", "localStorage"}).contains(StringOps.removePrefix(StringOps.trim(StringOps.substringBefore(visibilityCheck, ':')).toString(), "!"))) {
                                break clickElementCheck;
                            }
                            String argToValidate = StringOps.trim(StringOps.substringAfter(':', visibilityCheck, "")).toString();
                            if (!(argToValidate.length() > 0) || !RuleValidator.isValidRegex(argToValidate)) {
                                break clickElementCheck;
                            }
                        }
                    }
                    String argument = getArgumentOrEmpty(2, arguments);
                    // Arg 2 is optional; when present it must be an integer in 0..30000.
                    isValid = argument.length() == 0 || isIntegerInRange(0, 30000, argument);
                }
                break;
            case TRUSTED_REPLACE_ARGUMENT:
                paddedCount = Math.max(3, arguments.size());
                // Counts 3 or 5; arg 0 must be a token list, and arg 1 must be either "this" or an
                // integer in -31..31.
                if (ArrayOps.asList(new Integer[]{3, 5}).contains(argCount)
                        && isSafeTokenList(getArgumentOrEmpty(0, arguments))
                        && (Equality.areEqual(getArgumentOrEmpty(1, arguments), "this") || isIntegerInRange(-31, 31, getArgumentOrEmpty(1, arguments)))) {
                    // The replacement takes one of three forms: "repl:" with a slash-delimited
                    // literal, "add:" with a number, or any other string, which is judged by
                    // ScriptletArguments.isValidArgument.
                    String replacement = getArgumentOrEmpty(2, arguments);
                    boolean isValidReplacement;
                    if (StringUtils.startsWith(replacement, "repl:/", false)) {
                        String repl = StringOps.removePrefix(replacement, "repl:");
                        IntSpanBase stringRegion = new IntSpan(0, repl.length() - 1, 1);
                        // Collects the indexes of unescaped slashes in repl.
                        ArrayList alphaEscapes = new ArrayList();
                        Iterator it7 = stringRegion.iterator();
                        while (((IntSpanIterator) it7).hasNext) {
                            Object index = ((IntValueIterator) it7).next();
                            int i = ((Number) index).intValue();
                            if (repl.charAt(i) == '/') {
                                String partialPattern = repl.substring(0, i);
                                // keep only the backslashes directly before the slash
                                for (int probeIndex = partialPattern.length() - 1; -1 < probeIndex; probeIndex--) {
                                    if (partialPattern.charAt(probeIndex) != '\\') {
                                        partialPattern = partialPattern.substring(probeIndex + 1);
                                        break;
                                    }
                                }
                                // an even number of backslashes leaves the slash unescaped
                                if (partialPattern.length() % 2 == 0) {
                                    alphaEscapes.add(index);
                                }
                            }
                        }
                        List patternAndReplacement = null;
                        // Needs exactly three unescaped slashes with the first at 0, giving
                        // /pattern/replacement/flags. For example, in repl "/a\/b/c/g" the slash
                        // at 3 follows one backslash and is skipped, leaving 0, 5 and 7, so the
                        // flags are "g", the pattern is "/a\/b/g" and the replacement is "c".
                        if (alphaEscapes.size() == 3 && ((Number) CollectionOps.first(alphaEscapes)).intValue() == 0) {
                            int startSlash = ((Number) alphaEscapes.get(0)).intValue();
                            int endTrailingSlash = ((Number) alphaEscapes.get(1)).intValue();
                            int endSlash = ((Number) alphaEscapes.get(2)).intValue();
                            String flagsStr = repl.substring(endSlash + 1);
                            boolean hasOnlySafeFlags = true;
                            for (int j = 0; j < flagsStr.length(); j++) {
                                // Flags are limited to g, i, m and s; any other character refuses
                                // this form.
                                if (!StringOps.containsChar("gims", flagsStr.charAt(j))) {
                                    hasOnlySafeFlags = false;
                                    break;
                                }
                            }
                            if (hasOnlySafeFlags) {
                                String patternBody = repl.substring(startSlash, endTrailingSlash + 1).concat(repl.substring(endSlash + 1));
                                if (isAllowedUrlPattern(patternBody)) {
                                    // Each "\/" in the replacement text is turned back into "/";
                                    // only whether this list gets built matters here.
                                    patternAndReplacement = ListFactory.listOf(new String[]{patternBody,
                                            StringUtils.replace(repl.substring(endTrailingSlash + 1, endSlash), "\\/", "/", false)});
                                }
                            }
                        }
                        isValidReplacement = patternAndReplacement != null;
                    } else if (!StringUtils.startsWith(replacement, "add:", false)) {
                        isValidReplacement = ScriptletArguments.isValidArgument(replacement);
                    } else {
                        Double doubleOrNull = NumberParser.toDoubleOrNull(StringOps.drop(4, replacement));
                        // NaN fails the comparison and infinities exceed Double.MAX_VALUE, so only
                        // a finite number after "add:" passes, for example "add:1.5".
                        isValidReplacement = doubleOrNull != null && Math.abs(doubleOrNull.doubleValue()) <= Double.MAX_VALUE;
                    }
                    // Arguments from index 3 onward form the key/value list.
                    isValid = isValidReplacement && isValidPairList(CollectionOps.drop(arguments, 3), new RuleChecker((byte) 7));
                }
                break;
            case TRUSTED_REPLACE_OUTBOUND_TEXT:
                paddedCount = Math.max(3, arguments.size());
                outboundTextCheck:
                {
                    // Counts 3, 5 or 7; arg 0 must be a token list, and arg 1 a non-empty string
                    // passing isAllowedUrlPattern.
                    if (!ArrayOps.asList(new Integer[]{3, 5, 7}).contains(argCount)
                            || !isSafeTokenList(getArgumentOrEmpty(0, arguments))
                            || getArgumentOrEmpty(1, arguments).length() <= 0
                            || !isAllowedUrlPattern(getArgumentOrEmpty(1, arguments))) {
                        break outboundTextCheck;
                    }
                    // Only a "json:" arg 2 is inspected further; any other arg 2 is accepted as it
                    // is.
                    if (StringUtils.startsWith(getArgumentOrEmpty(2, arguments), "json:", false)) {
                        String arg2 = StringOps.drop(5, getArgumentOrEmpty(2, arguments));
                        Object construct;
                        // Any throwable from decoding becomes a FailureResult, which maps to null
                        // below and so to rejection.
                        try {
                            JsonParser parser = JsonParser.instance;
                            construct = (JsonNode) parser.decode(JsonNodeSerializer.INSTANCE, arg2);
                        } catch (Throwable e) {
                            construct = new FailureResult(e);
                        }
                        JsonNode jsonElement = (JsonNode) (construct instanceof FailureResult ? null : construct);
                        // The decoded value must be a JSON object and pass its own isValidPayload
                        // check.
                        if (!(jsonElement instanceof JsonObjectNode) || !((JsonObjectNode) jsonElement).isValidPayload()) {
                            break outboundTextCheck;
                        }
                    }
                    isValid = isValidPairList(CollectionOps.drop(arguments, 3), new RuleChecker((byte) 8));
                }
                break;
            case TRUSTED_SUPPRESS_NATIVE_METHOD:
                // Padded to four slots, matching the largest accepted count.
                paddedCount = 4;
                suppressNativeMethodCheck:
                {
                    // Two to four arguments; arg 0 must be a token list and arg 1 must be
                    // non-empty.
                    if (!(2 <= argCount && argCount < 5) || !isSafeTokenList(getArgumentOrEmpty(0, arguments)) || getArgumentOrEmpty(1, arguments).length() <= 0) {
                        break suppressNativeMethodCheck;
                    }
                    List args = StringOps.splitByChars(getArgumentOrEmpty(1, arguments), new char[]{}, 6);
                    // At most 16 listed items.
                    if (args.size() > 16) {
                        break suppressNativeMethodCheck;
                    }
                    Iterator it6 = args.iterator();
                    while (it6.hasNext()) {
                        // Each trimmed item must be a listed literal, a quoted string whose inner
                        // text is a valid regex, or a string starting with '/' that is a valid
                        // regex. The first item matching none of these rejects the rule.
                        String argument2 = StringOps.trim((String) it6.next()).toString();
                        if (ArrayOps.asList(new String[]{"*", "true", "false", "null", "undefined"}).contains(argument2)) {
                            continue;
                        }
                        if (StringOps.startsWithChar(argument2, '"') && StringOps.endsWithChar(argument2, '"')) {
                            Map map3 = RuleValidator.scriptletNames;
                            if (RuleValidator.isValidRegex(StringOps.dropLast(1, StringOps.drop(1, argument2)))) {
                                continue;
                            }
                        }
                        if (StringOps.startsWithChar(argument2, '/') && RuleValidator.isValidRegex(argument2)) {
                            continue;
                        }
                        break suppressNativeMethodCheck;
                    }
                    // Arg 2 must be absent or empty, "prevent" or "abort"; arg 3, empty when
                    // absent, then decides the result through isValidRegex.
                    if (ArrayOps.asList(new String[]{"", "prevent", "abort"}).contains(getArgumentOrEmpty(2, arguments))) {
                        Map map4 = RuleValidator.scriptletNames;
                        isValid = RuleValidator.isValidRegex(getArgumentOrEmpty(3, arguments));
                    }
                }
                break;
            case TRUSTED_PREVENT_DOM_BYPASS:
                // Exactly two arguments, both token lists, so no padding is needed.
                paddedCount = 2;
                isValid = arguments.size() == 2 && isSafeTokenList(getArgumentOrEmpty(0, arguments)) && isSafeTokenList(getArgumentOrEmpty(1, arguments));
                break;
            case TRUSTED_OVERRIDE_ELEMENT_METHOD:
                overrideElementMethodCheck:
                {
                    // One to three arguments with arg 0 a token list; paddedCount keeps its
                    // default of three.
                    if (!(1 <= argCount && argCount < 4) || !isSafeTokenList(getArgumentOrEmpty(0, arguments))) {
                        break overrideElementMethodCheck;
                    }
                    // An empty selector is allowed; a non-empty one must be valid.
                    if (getArgumentOrEmpty(1, arguments).length() != 0) {
                        Map map5 = ScriptletRules.aliases;
                        if (!ScriptletRules.isValidSelector(getArgumentOrEmpty(1, arguments))) {
                            break overrideElementMethodCheck;
                        }
                    }
                    // Arg 2 is either the literal "throw" or must pass
                    // ScriptletArguments.isValidArgument.
                    if (!Equality.areEqual(getArgumentOrEmpty(2, arguments), "throw")) {
                        Set scriptletTypes = ScriptletArguments.SCRIPTLET_TYPES;
                        if (!ScriptletArguments.isValidArgument(getArgumentOrEmpty(2, arguments))) {
                            break overrideElementMethodCheck;
                        }
                    }
                    isValid = true;
                }
                break;
            case TRUSTED_CREATE_HTML:
                paddedCount = Math.max(3, arguments.size());
                // Counts 2, 3, 5 or 7; with two arguments the key/value list is empty, and padding
                // adds an empty arg 2.
                if (ArrayOps.asList(new Integer[]{2, 3, 5, 7}).contains(argCount)) {
                    Map map6 = ScriptletRules.aliases;
                    String argument3 = getArgumentOrEmpty(2, arguments);
                    // Arg 0 must be a valid selector, arg 1 non-empty, and arg 2 either empty or
                    // in 0..30000.
                    isValid = ScriptletRules.isValidSelector(getArgumentOrEmpty(0, arguments))
                            && getArgumentOrEmpty(1, arguments).length() > 0
                            && (argument3.length() == 0 || isIntegerInRange(0, 30000, argument3))
                            && isValidPairList(CollectionOps.drop(arguments, 3), new RuleChecker((byte) 9));
                }
                break;
            case PREVENT_CLIPBOARD_WRITE:
                paddedCount = Math.max(1, arguments.size());
                // Counts 1 or 3: a non-empty regex at index 0, then at most one key/value pair
                // from index 1.
                if (ArrayOps.asList(new Integer[]{1, 3}).contains(argCount) && getArgumentOrEmpty(0, arguments).length() > 0) {
                    Map map7 = RuleValidator.scriptletNames;
                    isValid = RuleValidator.isValidRegex(getArgumentOrEmpty(0, arguments))
                            && isValidPairList(CollectionOps.drop(arguments, 1), new RuleChecker((byte) 10));
                }
                break;
            default:
                // There is no check for this type, so isValid stays false and null is returned.
                paddedCount = argCount;
                break;
        }
        if (isValid) {
            // Never negative for a valid rule, because every case that can pass sets paddedCount
            // to at least its largest accepted count. For example, a one-argument click rule gets
            // two empty strings, giving three arguments.
            int paddingCount = paddedCount - arguments.size();
            ArrayList padding = new ArrayList(paddingCount);
            for (int i = 0; i < paddingCount; i++) {
                padding.add("");
            }
            return new ScriptletRule(type, CollectionOps.plus(arguments, padding));
        }
        return null;
    }

    static {
        // Four keys map to TRUSTED_REPLACE_NODE_TEXT; each other type has a single key.
        ScriptletType triple = ScriptletType.TRUSTED_REPLACE_NODE_TEXT;
        aliases = CollectionUtils.mapOf(new KeyValuePair("trusted-replace-node-text", triple), new KeyValuePair("trusted-rpnt", triple), new KeyValuePair("replace-node-text", triple), new KeyValuePair("", triple), new KeyValuePair("trusted-click-element", ScriptletType.TRUSTED_CLICK_ELEMENT), new KeyValuePair("trusted-replace-argument", ScriptletType.TRUSTED_REPLACE_ARGUMENT), new KeyValuePair("trusted-replace-outbound-text", ScriptletType.TRUSTED_REPLACE_OUTBOUND_TEXT), new KeyValuePair("trusted-suppress-native-method", ScriptletType.TRUSTED_SUPPRESS_NATIVE_METHOD), new KeyValuePair("trusted-prevent-dom-bypass", ScriptletType.TRUSTED_PREVENT_DOM_BYPASS), new KeyValuePair("trusted-override-element-method", ScriptletType.TRUSTED_OVERRIDE_ELEMENT_METHOD), new KeyValuePair("trusted-create-html", ScriptletType.TRUSTED_CREATE_HTML), new KeyValuePair("prevent-clipboard-write", ScriptletType.PREVENT_CLIPBOARD_WRITE));
    }

    public static final String getArgumentOrEmpty(int index, List arguments) {
        // Returns "" for any index below zero or at or past the end, so optional trailing
        // arguments read as empty.
        return (String) ((index < 0 || index >= arguments.size()) ? "" : arguments.get(index));
    }

    /** Whether a "/pattern/flags" literal is an acceptable regex (RuleValidator.isValidRegex). */
    public static boolean isValidRegexLiteral(String literal) {
        return RuleValidator.isValidRegex(literal);
    }

    public static boolean isValidSelector(String selector) {
        return ScriptletRules.isValidSelector(selector);
    }

    public static boolean isValidValue(String value) {
        return ScriptletRules.isValidValue(value);
    }
}
