/*
 * Checks scriptlet rule calls and rewrites them into a fixed argument layout. parseArgs turns the
 * text of a call into a list of argument strings, and the first item is the scriptlet name.
 * createRule takes a rule type and its arguments, applies limits shared by all types, then sends
 * each type family to its own branch or to another validator's createRule. The result is a
 * ScriptletRule, or null as soon as any check fails. The small predicates check single argument
 * shapes. Most of them call isValidRegex. The only shared state is the static final tables
 * declared at the top.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;

/**
 * Every member is static and the class is abstract, so callers use the methods directly and never
 * create an instance.
 */
public abstract class RuleValidator {
    /**
     * Maps each accepted scriptlet name, short aliases included, to its rule type, so several
     * names share one type. parseArgs looks up the first argument here to decide whether a call
     * may have an extra argument.
     */
    public static final Map scriptletNames = MapOps.mapOf(new Pair[]{new Pair("set", RuleType2.SET), new Pair("set-constant", RuleType2.SET), new Pair("aopr", RuleType2.ABORT_READ), new Pair("abort-on-property-read", RuleType2.ABORT_READ), new Pair("", RuleType2.ABORT_WRITE), new Pair("abort-on-property-write", RuleType2.ABORT_WRITE), new Pair("nowoif", RuleType2.PREVENT_WINDOW_OPEN), new Pair("no-window-open-if", RuleType2.PREVENT_WINDOW_OPEN), new Pair("window.open-defuser", RuleType2.PREVENT_WINDOW_OPEN), new Pair("prevent-window-open", RuleType2.PREVENT_WINDOW_OPEN), new Pair("aeld", RuleType2.PREVENT_ADD_EVENT_LISTENER), new Pair("addEventListener-defuser", RuleType2.PREVENT_ADD_EVENT_LISTENER), new Pair("prevent-addEventListener", RuleType2.PREVENT_ADD_EVENT_LISTENER), new Pair("nostif", RuleType2.PREVENT_SET_TIMEOUT), new Pair("no-setTimeout-if", RuleType2.PREVENT_SET_TIMEOUT), new Pair("setTimeout-defuser", RuleType2.PREVENT_SET_TIMEOUT), new Pair("prevent-setTimeout", RuleType2.PREVENT_SET_TIMEOUT), new Pair("", RuleType2.ABORT_CURRENT_SCRIPT), new Pair("acis", RuleType2.ABORT_CURRENT_SCRIPT), new Pair("abort-current-script", RuleType2.ABORT_CURRENT_SCRIPT), new Pair("abort-current-inline-script", RuleType2.ABORT_CURRENT_SCRIPT), new Pair("json-prune", RuleType2.JSON_PRUNE), new Pair("no-fetch-if", RuleType2.PREVENT_FETCH), new Pair("prevent-fetch", RuleType2.PREVENT_FETCH)});
    /**
     * isValidPropertyPath matches every segment of a property path against this pattern.
     */
    public static final PathPattern literalPattern = new PathPattern("");
    /**
     * isValidJsonPath matches every ordinary JSON path key against this pattern. The wildcard
     * tokens are allowed separately.
     */
    public static final PathPattern wildcardPattern = new PathPattern("");
    /**
     * Any JSON path key equal to one of these names makes isValidJsonPath return false. This keeps
     * paths away from the prototype chain of JavaScript objects.
     */
    public static final Set forbiddenKeys = ArrayOps.asList(new String[]{"__proto__", "prototype", "constructor"});
    /**
     * isSmallInt accepts these keyword values as they are, before it applies its numeric check.
     */
    public static final Set specialValues = ArrayOps.asList(new String[]{"", "''", "undefined", "null", "true", "false", "[]", "{}", "emptyArr", "emptyObj", "noopFunc", "trueFunc", "falseFunc", "throwFunc"});

    // Splits the argument list between the parentheses; quotes and backslash escapes are honoured.
    public static ArrayList parseArgs(String line) {
        // The cap counts the scriptlet name as an argument. It starts at 8 and is set once the
        // first argument is read: 9 for names mapped to PREVENT_ADD_EVENT_LISTENER, and 11 for the
        // two trusted-set-cookie names.
        int maxArgs = 8;
        // The line must start with the fixed prefix, end with ')' and be at most 8192 characters
        // long. Otherwise the method returns null.
        if (!StringUtils.startsWith(line, "", false) || !StringOps.endsWith(line, ')') || line.length() > 8192) {
            return null;
        }
        // Drops the first four characters and the closing parenthesis, which leaves only the
        // comma-separated argument text.
        String argsStr = line.substring(4, line.length() - 1);
        ArrayList args = new ArrayList<>();
        int index2;
        // Each pass reads one argument, and index2 is the position just after the comma that
        // follows it. The test uses <= so that a trailing comma still yields a final empty
        // argument: "a," gives ["a", ""], and empty text gives [""].
        for (int index = 0; index <= argsStr.length(); index = index2) {
            // Skips leading whitespace before the argument and before any opening quote.
            while (true) {
                Character characterOrNull = StringOps.getCharOrNull(index, argsStr);
                if (characterOrNull == null || !CharUtils.isWhitespace(characterOrNull)) {
                    break;
                }
                index++;
            }
            // An argument that starts with ', " or ` is quoted. The opening quote is consumed here
            // and the same character must close the argument.
            Character cQuote = StringOps.getCharOrNull(index, argsStr);
            if (!CollectionOps.contains(cQuote, ListFactory.of(new Character[]{'\'', '"', '`'}))) {
                cQuote = null;
            }
            if (cQuote != null) {
                index++;
            }
            StringBuilder cValue = new StringBuilder();
            // Unquoted arguments count as terminated from the start. A quoted argument counts as
            // terminated only once its closing quote is found, so an unclosed quote makes the
            // whole parse return null.
            boolean wasTerminated = cQuote == null;
            while (index < argsStr.length()) {
                int nextIndex = index + 1;
                char charAt = argsStr.charAt(index);
                // A backslash before a comma always gives a literal comma, in quoted and unquoted
                // arguments alike. Inside quotes, a backslash before the quote character or before
                // another backslash gives that character. So 'it\'s' reads as it's. Any other
                // backslash is kept as written.
                if (charAt == '\\' && nextIndex < argsStr.length()) {
                    if (argsStr.charAt(nextIndex) == ',') {
                        index += 2;
                        cValue.append(argsStr.charAt(nextIndex));
                        continue;
                    }
                    char charAt2 = argsStr.charAt(nextIndex);
                    if (cQuote != null && charAt2 == cQuote.charValue()
                            || argsStr.charAt(nextIndex) == '\\' && cQuote != null) {
                        index += 2;
                        cValue.append(argsStr.charAt(nextIndex));
                        continue;
                    }
                }
                // A quoted argument stops at its closing quote, and commas before it stay in the
                // value. An unquoted argument stops at the first unescaped comma and leaves index
                // on that comma.
                if (cQuote != null) {
                    char charValue2 = cQuote.charValue();
                    if (charAt == charValue2) {
                        index = nextIndex;
                        wasTerminated = true;
                        break;
                    }
                } else if (charAt == ',') {
                    break;
                }
                cValue.append(charAt);
                index = nextIndex;
            }
            // Rejects the whole call if any single value is longer than 8192 characters or holds
            // an ISO control character.
            if (!wasTerminated || cValue.length() > 8192) {
                return null;
            }
            for (int i = 0; i < cValue.length(); i++) {
                if (Character.isISOControl(cValue.charAt(i))) {
                    return null;
                }
            }
            // Skips whitespace after a closing quote, so that "a" , b still finds the comma that
            // follows.
            if (cQuote != null) {
                while (true) {
                    Character characterOrNull3 = StringOps.getCharOrNull(index, argsStr);
                    if (characterOrNull3 == null || !CharUtils.isWhitespace(characterOrNull3)) {
                        break;
                    }
                    index++;
                }
            }
            // Unquoted values are trimmed and quoted values are kept exactly. Quoting is therefore
            // the only way to keep spaces at either end.
            args.add(cQuote == null ? StringOps.trim(cValue.toString()).toString() : cValue.toString());
            // The first argument is the scriptlet name, and the argument cap is chosen from it at
            // this point.
            if (args.size() == 1) {
                String scriptletName = StringOps.orDefault((String) CollectionOps.last(args), "");
                if (!scriptletName.equals("trusted-set-cookie") && !scriptletName.equals("trusted-set-cookie-reload")) {
                    if (scriptletNames.get(scriptletName) == RuleType2.PREVENT_ADD_EVENT_LISTENER) {
                        maxArgs = 9;
                    }
                } else {
                    maxArgs = 11;
                }
            }
            // The count includes the name. With the default cap of 8, a name plus eight arguments
            // (nine items) returns null.
            if (args.size() > maxArgs) {
                return null;
            }
            // Reaching the end of the text finishes the parse. Anything else must be a comma: in
            // "a"b, after the closing quote and the whitespace skip the next character is b, so
            // the method returns null.
            if (index == argsStr.length()) {
                return args;
            }
            index2 = index + 1;
            if (argsStr.charAt(index) != ',') {
                return null;
            }
        }
        return args;
    }

    /**
     * Accepts a keyword from specialValues, or an optional minus followed by one to five digits
     * with a value from -32767 to 32767. "40000" passes the pattern but fails the range. "-32768"
     * also fails.
     */
    public static boolean isSmallInt(String str) {
        if (specialValues.contains(str)) {
            return true;
        }
        Pattern regex = Pattern.compile("-?[0-9]{1,5}");
        if (!regex.matcher(str).matches()) {
            return false;
        }
        Integer intOrNull = StringUtils.toIntOrNull(str);
        // The fallback value 32768 lies outside the accepted range, so a failed parse counts as a
        // rejection.
        int intValue = intOrNull == null ? 32768 : intOrNull.intValue();
        return -32767 <= intValue && intValue < 32768;
    }

    /**
     * Strips one leading '!' and accepts one of three forms: empty text, a plain number of up to
     * nine digits, or a from-to form matched by regex3. The from value must not be larger than the
     * to value.
     */
    public static boolean isValidRange(String range) {
        String str = StringOps.removePrefix(range, "!");
        // An empty body is valid only if the whole input was empty, so "" passes and a lone "!"
        // fails.
        if (str.length() == 0) {
            return range.length() == 0;
        }
        Pattern regex = Pattern.compile("[0-9]{1,9}");
        if (regex.matcher(str).matches()) {
            return true;
        }
        Pattern regex3 = Pattern.compile("");
        // A bare "-" is rejected even though it would otherwise pass with both sides missing.
        if (!regex3.matcher(str).matches() || str.equals("-")) {
            return false;
        }
        // A side that does not parse as an int falls back: 0 for the lower bound and
        // Integer.MAX_VALUE for the upper bound. "9-3" gives 9 <= 3, which is false, so the range
        // is rejected.
        Integer from = StringUtils.toIntOrNull(StringOps.substringBefore(str, '-'));
        int intValue = from == null ? 0 : from.intValue();
        Integer to = StringUtils.toIntOrNull(StringOps.substringAfter('-', str, str));
        int intValue2 = to == null ? Integer.MAX_VALUE : to.intValue();
        return intValue <= intValue2;
    }

    /**
     * Splits the path into at most 16 parts and each part into at most 24 keys. Every key must
     * pass the forbidden-name check and the pattern or wildcard-token check.
     */
    public static boolean isValidJsonPath(String str) {
        if (StringOps.isBlank(str)) {
            return false;
        }
        List parts = StringOps.split(str, new char[]{}, 6);
        if (parts.size() > 16) {
            return false;
        }
        for (String part : (List<String>) parts) {
            List segments = StringOps.split(part, new char[]{}, 6);
            // A part made of only one wildcard token, such as [] or {}, is rejected. These tokens
            // are accepted only next to other keys.
            if (segments.size() > 24 || ArrayOps.asList(new String[]{"[]", "{}", "[-]", "{-}"}).contains(CollectionOps.singleOrNull(segments))) {
                return false;
            }
            for (String key : (List<String>) segments) {
                // A forbidden name fails even when it matches the pattern. Any other key passes if
                // it matches wildcardPattern or is one of the listed wildcard tokens.
                if (forbiddenKeys.contains(key) || !wildcardPattern.matches(key)
                        && !ArrayOps.asList(new String[]{"[]", "{}", "*", "[-]", "{-}"}).contains(key)) {
                    return false;
                }
            }
        }
        return true;
    }

    // Strings not written as /pattern/flags are taken as plain text and accepted.
    public static boolean isValidRegex(String pattern) {
        // A leading '!' is removed before any check, and the 256-character limit applies to what
        // remains.
        String pattern2 = StringOps.removePrefix(pattern, "!");
        if (pattern2.length() > 256) {
            return false;
        }
        // A value whose only slash is its first character, such as "/abc", also counts as plain
        // text.
        if (!StringOps.hasChar(pattern2, '/') || StringOps.lastIndexOf(pattern2, '/', 0, 6) == 0) {
            return true;
        }
        // Everything after the last slash is read as the flags.
        int slashIndex = StringOps.lastIndexOf(pattern2, '/', 0, 6);
        String flags = pattern2.substring(slashIndex + 1);
        // If any flag character falls outside the first allowed set, the value is not treated as a
        // regex literal and is accepted. Once every flag is in the first set, every flag must also
        // be in the second set, or the value is rejected.
        for (int i = 0; i < flags.length(); i++) {
            if (!StringOps.containsChar("", flags.charAt(i))) {
                return true;
            }
        }
        for (int i = 0; i < flags.length(); i++) {
            if (!StringOps.containsChar("", flags.charAt(i))) {
                return false;
            }
        }
        if (StringOps.toCharList(flags).size() != flags.length()) {
            return false;
        }
        // Takes the text between the first character and the last slash. This is the body that the
        // scan below checks and that the compile step builds.
        String inner = pattern2.substring(1, slashIndex);
        int length = inner.length();
        // State for the scan. prevCh is the previous character and starts as a space.
        // quantifierCount counts quantifiers outside classes, escaped is set after a backslash,
        // inClass is set between brackets, depth is the group nesting and alternations counts '|'
        // characters.
        char prevCh = ' ';
        int quantifierCount = 0;
        boolean escaped = false;
        boolean topLevelAlternation = false;
        boolean inClass = false;
        int depth = 0;
        int alternations = 0;
        for (int i = 0; i < length; i++) {
            char ch = inner.charAt(i);
            if (escaped) {
                if (!StringOps.containsChar("", ch)) {
                    return false;
                }
                if (ch == 'x') {
                    String str2 = StringOps.take(2, inner.substring(i + 1));
                    if (str2.length() != 2) {
                        return false;
                    }
                    for (int j = 0; j < str2.length(); j++) {
                        if (CharUtils.digitOrNull(str2.charAt(j)) == null) {
                            return false;
                        }
                    }
                }
                if (ch == 'u') {
                    String str3 = StringOps.take(4, inner.substring(i + 1));
                    if (str3.length() != 4) {
                        return false;
                    }
                    for (int j = 0; j < str3.length(); j++) {
                        if (CharUtils.digitOrNull(str3.charAt(j)) == null) {
                            return false;
                        }
                    }
                }
                escaped = false;
            } else if (ch == '\\') {
                escaped = true;
            } else if (ch == '[') {
                inClass = true;
            } else if (ch == ']') {
                inClass = false;
            } else if (!inClass) {
                // A '(' followed by '?' is accepted only as the non-capturing "(?:". So "(?=a)" or
                // "(?<n>a)" makes the whole pattern invalid.
                if (ch == '(') {
                    Character charOrNull = StringOps.getCharOrNull(i + 1, inner);
                    if (charOrNull != null && charOrNull.charValue() == '?') {
                        Character charOrNull2 = StringOps.getCharOrNull(i + 2, inner);
                        if (charOrNull2 == null || charOrNull2.charValue() != ':') {
                            return false;
                        }
                    }
                }
                // The quantifier characters are *, + and {, plus a '?' that does not directly
                // follow '('. The '?' after '(' is part of "(?:" and is not counted as a
                // quantifier.
                if (StringOps.containsChar("*+{", ch) || ch == '?' && prevCh != '(') {
                    // A quantifier directly after ')', '^' or '$' is rejected. So a quantified
                    // group such as "(ab)+" fails.
                    if (StringOps.containsChar(")^$", prevCh)) {
                        return false;
                    }
                    // If the quantifier follows a character from this set that is itself preceded
                    // by a backslash, it applies to an escape and is rejected.
                    if (StringOps.containsChar("", prevCh)) {
                        Character charOrNull3 = StringOps.getCharOrNull(i - 2, inner);
                        if (charOrNull3 != null && charOrNull3.charValue() == '\\') {
                            return false;
                        }
                    }
                    // A '{' always fails, and the whole pattern may hold at most one quantifier.
                    // "^a+b+" fails on the second '+'.
                    if (ch == '{' || ++quantifierCount > 1) {
                        return false;
                    }
                }
                // A fifth '|' fails the pattern. A '|' outside all groups marks top-level
                // alternation, which the final check looks at.
                if (ch == '|') {
                    if (++alternations > 4) {
                        return false;
                    }
                    if (depth == 0) {
                        topLevelAlternation = true;
                    }
                }
                // Depth counts only parentheses that are neither escaped nor inside a class.
                if (ch == '(') {
                    depth++;
                } else if (ch == ')') {
                    depth--;
                }
            }
            // prevCh is updated for every character, including escaped characters and characters
            // inside classes.
            prevCh = ch;
        }
        // A quantified pattern must be anchored at the start, without top-level alternation or multiline flag.
        if ((quantifierCount <= 0 || StringOps.hasChar(inner, '^') && !topLevelAlternation && !StringOps.containsChar(flags, 'm'))
                && !escaped && !inClass) {
            // The body must also compile as a PathPattern, and any thrown error counts as a
            // failure. A pattern that ends while still escaped or inside a class never reaches
            // this step. For example, "/^ab+/" has one quantifier, a '^', no '|' and no m flag, so
            // it compiles and passes. "/ab+/" has no '^' and fails.
            Object obj;
            try {
                obj = new PathPattern(inner);
            } catch (Throwable e) {
                obj = new FailureResult(e);
            }
            if (!(obj instanceof FailureResult)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts paths of 1 to 256 characters with at most 12 segments. Each segment must match
     * literalPattern and must not be __proto__ or constructor.
     */
    public static boolean isValidPropertyPath(String str) {
        int length = str.length();
        if (!(1 <= length && length < 257)) {
            return false;
        }
        List segments = StringOps.split(str, new char[]{}, 6);
        if (segments.size() > 12) {
            return false;
        }
        for (String segment : (List<String>) segments) {
            if (!literalPattern.matches(segment) || segment.equals("__proto__") || segment.equals("constructor")) {
                return false;
            }
        }
        return true;
    }

    /**
     * Accepts up to 8 parts. A part that starts with "url:" or "method:" has the text after the
     * colon checked as a regex. Any other part is checked whole, and only if it has no colon or
     * contains a slash or "://". "method:/^GET/" checks "/^GET/", while "foo:bar" fails because it
     * has a colon and no slash.
     */
    public static boolean isValidPatternList(String str) {
        if (StringOps.isBlank(str)) {
            return false;
        }
        List parts = StringOps.split(str, new char[]{}, 6);
        if (parts.size() > 8) {
            return false;
        }
        for (String part : (List<String>) parts) {
            int colonIndex = StringOps.indexOf(part, ':', 0, 6);
            boolean valid;
            if (colonIndex > 0 && ArrayOps.asList(new String[]{"url", "method"}).contains(part.substring(0, colonIndex))) {
                valid = isValidRegex(part.substring(colonIndex + 1));
            } else {
                valid = (colonIndex < 0 || StringOps.hasChar(part, '/') || StringOps.contains(part, "://", false)) && isValidRegex(part);
            }
            if (!valid) {
                return false;
            }
        }
        return true;
    }

    /**
     * Returns null on the first failed check, never a partial rule. Each branch checks the
     * argument count and shape for its type family, then builds the fixed, normalised argument
     * list that the rule stores.
     */
    public static ScriptletRule createRule(RuleType2 ruleType, List args, boolean allowUntrusted) {
        int maxArgLen;
        // Trusted types are refused unless allowUntrusted is true.
        if (ruleType.isTrusted() && !allowUntrusted) {
            return null;
        }
        // The alias, JSON edit and edit-operation families, and TRUSTED_SET, may take arguments of
        // up to 8192 characters. All other types are limited to 512.
        if (ScriptletValidator.aliases.values().contains(ruleType) || JsonEditRules.ALLOWED_PROTOCOLS.contains(ruleType) || EditPermissions.operations.contains(ruleType) || ruleType == RuleType2.TRUSTED_SET) {
            maxArgLen = 8192;
        } else {
            maxArgLen = 512;
        }
        // The length limit and the ISO control check apply to every argument before any check that
        // depends on the type.
        for (String arg : (List<String>) args) {
            if (arg.length() > maxArgLen) {
                return null;
            }
            for (int i = 0; i < arg.length(); i++) {
                if (Character.isISOControl(arg.charAt(i))) {
                    return null;
                }
            }
        }
        if (ruleType == RuleType2.PREVENT_ADD_EVENT_LISTENER) {
            if (ArrayOps.asList(new Integer[]{}).contains(args.size())) {
                // The first argument is the event type pattern and the second is the handler
                // pattern, which is empty when missing. At least one must be non-empty and both
                // must pass isValidRegex.
                String typePattern = (String) args.get(0);
                String patternStr = (String) (1 < args.size() ? args.get(1) : "");
                if ((typePattern.length() != 0 || patternStr.length() != 0) && isValidRegex(typePattern) && isValidRegex(patternStr)) {
                    // The arguments after the first two are read as key-value pairs. Comparing the
                    // number of distinct keys with the number of pairs rejects any repeated key.
                    ArrayList pairArgs = CollectionOps.toPairs(CollectionOps.drop(args, 2));
                    ArrayList keys = new ArrayList<>(CollectionSizes.collectionSizeOrDefault(pairArgs, 10));
                    for (Object pairObject : pairArgs) {
                        keys.add((String) ((List) pairObject).get(0));
                    }
                    if (CollectionOps.toList(CollectionOps.toHashSet(keys)).size() == pairArgs.size()) {
                        for (Object pairObject : pairArgs) {
                            List pair = (List) pairObject;
                            String str3 = (String) pair.get(0);
                            String value = (String) pair.get(1);
                            boolean valid;
                            // The hashCode switch only narrows the choice, and each case still
                            // compares with equals. protect may be empty, "0" or "1". elements may
                            // be empty, window, document, or a selector without ":scope". runAt
                            // may be empty, loading, interactive or complete. Any other key makes
                            // the rule fail.
                            switch (str3.hashCode()) {
                                case -309012785:
                                    valid = str3.equals("protect") && ArrayOps.asList(new String[]{"", "0", "1"}).contains(value);
                                    break;
                                case -8339209:
                                    valid = str3.equals("elements") && (value.length() <= 0 || ArrayOps.asList(new String[]{"window", "document"}).contains(value) || ScriptletRules.isValidSelector(value) && !StringOps.contains(value, ":scope", false));
                                    break;
                                case 108874782:
                                    valid = str3.equals("runAt") && ArrayOps.asList(new String[]{"", "loading", "interactive", "complete"}).contains(value);
                                    break;
                                default:
                                    valid = false;
                                    break;
                            }
                            if (!valid) {
                                return null;
                            }
                        }
                        int capacity = MapOps.mapCapacity(CollectionSizes.collectionSizeOrDefault(pairArgs, 10));
                        LinkedHashMap pairObj = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
                        for (Object pairObject : pairArgs) {
                            List pair2 = (List) pairObject;
                            pairObj.put(pair2.get(0), pair2.get(1));
                        }
                        // A runAt of "loading" is changed to empty, so it is stored the same way
                        // as a missing runAt.
                        String runAt = (String) pairObj.get("runAt");
                        if (runAt == null) {
                            runAt = "";
                        }
                        String str4 = runAt;
                        if (str4.equals("loading")) {
                            str4 = null;
                        }
                        if (str4 == null) {
                            str4 = "";
                        }
                        String runAt2 = str4;
                        String elements = (String) pairObj.get("elements");
                        if (elements == null) {
                            elements = "";
                        }
                        String selector = elements;
                        String protect;
                        // protect is kept only as "1", and "0" becomes empty.
                        if (ObjectOps.areEqual(pairObj.get("protect"), "1")) {
                            protect = "1";
                        } else {
                            protect = "";
                        }
                        List cArgs = ListFactory.of(new String[]{typePattern, patternStr});
                        // The three options are added as a fixed runAt/elements/protect block only
                        // when at least one is non-empty. [click, foo, protect, 0, runAt, loading]
                        // reduces to [click, foo].
                        if (runAt2.length() != 0 || selector.length() != 0 || protect.length() != 0) {
                            cArgs = CollectionOps.plus(cArgs, ListFactory.of(new String[]{"runAt", runAt2, "elements", selector, "protect", protect}));
                        }
                        return new ScriptletRule(RuleType2.PREVENT_ADD_EVENT_LISTENER, cArgs);
                    }
                }
            }
            return null;
        } else if (JsonEditRules.ALLOWED_PROTOCOLS.contains(ruleType)) {
            // The first argument is a path mutation. parseJsonPathMutation turns it into a parsed
            // path, and a null result rejects the rule. Trusted types are passed through to that
            // parser.
            String pattern = (String) CollectionOps.firstOrNull(args);
            if (pattern == null) {
                return null;
            }
            String pathStr = JsonEditRules.parseJsonPathMutation(pattern, ruleType.isTrusted());
            if (pathStr == null) {
                return null;
            }
            // A five-argument list whose second item equals the parsed path is read by position:
            // arguments 2 to 4 go straight to buildRule.
            if (args.size() == 5 && ObjectOps.areEqual(args.get(1), pathStr)) {
                return JsonEditRules.buildRule(ruleType, pattern, pathStr, (String) args.get(2), (String) args.get(3), (String) args.get(4));
            }
            // Otherwise the pattern may be followed by zero, one or two key-value pairs, and a
            // repeated key rejects the rule.
            if (ArrayOps.asList(new Integer[]{1, 3, 5}).contains(args.size())) {
                ArrayList pairArgs2 = CollectionOps.toPairs(CollectionOps.drop(args, 1));
                ArrayList keys2 = new ArrayList<>(CollectionSizes.collectionSizeOrDefault(pairArgs2, 10));
                for (Object pairObject : pairArgs2) {
                    keys2.add((String) ((List) pairObject).get(0));
                }
                if (CollectionOps.toList(CollectionOps.toHashSet(keys2)).size() == pairArgs2.size()) {
                    Set validKeys;
                    // The allowed keys depend on the family. JSON edit types allow matches, fetch
                    // types allow propsToMatch and jsonExtract, and the rest allow only
                    // propsToMatch.
                    if (JsonEditRules.JSON_EDIT_TYPES.contains(ruleType)) {
                        validKeys = ComposeUtils2.singletonSet("matches");
                    } else if (JsonEditRules.FETCH_TYPES.contains(ruleType)) {
                        validKeys = ArrayOps.asList(new String[]{"propsToMatch", "jsonExtract"});
                    } else {
                        validKeys = ComposeUtils2.singletonSet("propsToMatch");
                    }
                    for (Object pairObject : pairArgs2) {
                        if (!validKeys.contains(((List) pairObject).get(0))) {
                            return null;
                        }
                    }
                    int capacity = MapOps.mapCapacity(CollectionSizes.collectionSizeOrDefault(pairArgs2, 10));
                    LinkedHashMap pairObj2 = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
                    for (Object pairObject : pairArgs2) {
                        List pair3 = (List) pairObject;
                        pairObj2.put(pair3.get(0), pair3.get(1));
                    }
                    // Keys that were not given reach buildRule as empty strings.
                    String propsToMatchObj = (String) pairObj2.get("propsToMatch");
                    String propsToMatch2 = propsToMatchObj == null ? "" : propsToMatchObj;
                    String matchesObj = (String) pairObj2.get("matches");
                    String matches = matchesObj == null ? "" : matchesObj;
                    String jsonExtractObj = (String) pairObj2.get("jsonExtract");
                    return JsonEditRules.buildRule(ruleType, pattern, pathStr, propsToMatch2, matches, jsonExtractObj == null ? "" : jsonExtractObj);
                }
            }
            return null;
        } else if (EditPermissions.operations.contains(ruleType)) {
            if (!EditPermissions.elementOperations.contains(ruleType)) {
                // Takes four or five arguments. Argument 0 must be a safe token list, and argument
                // 1 must be "this" or an int within NumberRange(-31, 31, 1). Argument 2 must be a
                // selector and argument 3 must parse as a path. A fifth argument must equal the
                // parsed path. The result is the first four arguments with the parsed path added.
                if (ruleType == RuleType2.TRUSTED_EDIT_INBOUND_ELEMENT) {
                    int size = args.size();
                    if (4 <= size && size < 6) {
                        if (ScriptletValidator.isSafeTokenList((String) args.get(0))) {
                            if (!ObjectOps.areEqual(args.get(1), "this")) {
                                NumberRange intRange = new NumberRange(-31, 31, 1);
                                Integer parsed = StringUtils.toIntOrNull((String) args.get(1));
                                if (parsed == null || !intRange.contains(parsed)) {
                                    return null;
                                }
                            }
                            if (ScriptletRules.isValidSelector((String) args.get(2))) {
                                String path = JsonEditRules.parseJsonPathMutation((String) args.get(3), true);
                                if (path != null && (args.size() != 5 || ObjectOps.areEqual(args.get(4), path))) {
                                    return new ScriptletRule(ruleType, CollectionOps.plusElement(CollectionOps.take(args, 4), path));
                                }
                            }
                        }
                    }
                } else {
                    // The object edit kind comes from the type name with TRUSTED_ removed. The
                    // inbound kind has an offset at index 1, so its path is at index 2. For the
                    // other kinds the path is at index 1.
                    String cType = StringOps.removePrefix(ruleType.name(), "TRUSTED_");
                    boolean isInbound = cType.equals("EDIT_INBOUND_OBJECT");
                    boolean isThisElement = cType.equals("EDIT_THIS_OBJECT");
                    int pathIndex = isInbound ? 2 : 1;
                    String elementsStr = (String) CollectionOps.firstOrNull(args);
                    if (ScriptletValidator.isSafeTokenList(elementsStr == null ? "" : elementsStr)) {
                        // The five-argument form is already laid out as [elements, offset or
                        // empty, path, position, parsed path]. It is accepted only if index 4
                        // equals the path parsed from index 2.
                        if (args.size() == 5) {
                            String pathStr = JsonEditRules.parseJsonPathMutation((String) args.get(2), ruleType.isTrusted());
                            if (pathStr != null && ObjectOps.areEqual(args.get(4), pathStr)) {
                                if (isInbound) {
                                    NumberRange intRange2 = new NumberRange(-31, 31, 1);
                                    Integer parsed = StringUtils.toIntOrNull((String) args.get(1));
                                    if (parsed == null || !intRange2.contains(parsed)) {
                                        return null;
                                    }
                                } else if (((CharSequence) args.get(1)).length() != 0) {
                                    return null;
                                }
                                // The position must be in the allowed list and must be empty
                                // unless the type is EDIT_THIS_OBJECT.
                                if (ArrayOps.asList(new String[]{"", "after"}).contains(args.get(3))
                                        && (isThisElement || ((CharSequence) args.get(3)).length() == 0)) {
                                    return new ScriptletRule(ruleType, args);
                                }
                            }
                        } else {
                            // In the short form, the inbound kind still needs an int offset at
                            // index 1 within NumberRange(-31, 31, 1). A missing offset fails.
                            if (isInbound) {
                                NumberRange intRange3 = new NumberRange(-31, 31, 1);
                                String offset = (String) CollectionOps.getOrNull(1, args);
                                Integer parsed = offset != null ? StringUtils.toIntOrNull(offset) : null;
                                if (parsed == null || !intRange3.contains(parsed)) {
                                    return null;
                                }
                            }
                            String pathJson = (String) CollectionOps.getOrNull(pathIndex, args);
                            if (pathJson != null) {
                                String matchedProp = JsonEditRules.parseJsonPathMutation(pathJson, ruleType.isTrusted());
                                if (matchedProp != null) {
                                    // The count runs from just past the path to one more slot for
                                    // a position argument, which only EDIT_THIS_OBJECT may have.
                                    int minArgs = pathIndex + 1;
                                    String position = (String) CollectionOps.getOrNull(minArgs, args);
                                    if (position == null) {
                                        position = "";
                                    }
                                    String posParam = position;
                                    int maxArgs2 = pathIndex + (isThisElement ? 2 : 1);
                                    int size = args.size();
                                    if (minArgs <= size && size <= maxArgs2
                                            && (!isThisElement || ArrayOps.asList(new String[]{"", "after"}).contains(posParam))) {
                                        // Builds the five-slot form. Slots that do not apply are
                                        // left empty and the parsed path goes last. For a kind
                                        // that is neither inbound nor this-object, [els, p]
                                        // becomes [els, "", p, "", parsed].
                                        List strArr = ListFactory.of(new String[]{(String) args.get(0), isInbound ? (String) args.get(1) : "", pathJson, isThisElement ? posParam : "", matchedProp});
                                        return new ScriptletRule(ruleType, strArr);
                                    }
                                }
                            }
                        }
                    }
                }
            } else {
                // Element operations take two to four arguments: a selector, then a path. The
                // optional number is at index 3 when there are four arguments and at index 2
                // otherwise. So [sel, path, 5] and [sel, path, parsed, 5] are both read.
                int size = args.size();
                if (2 <= size && size < 5 && ScriptletRules.isValidSelector((String) args.get(0))) {
                    String path2 = JsonEditRules.parseJsonPathMutation((String) args.get(1), ruleType.isTrusted());
                    if (path2 != null) {
                        String dontOverwrite = (String) CollectionOps.getOrNull(args.size() == 4 ? 3 : 2, args);
                        if (dontOverwrite == null) {
                            dontOverwrite = "";
                        }
                        // A non-empty number must parse as an int within NumberRange(0, 30000, 1).
                        if (dontOverwrite.length() > 0) {
                            NumberRange intRange4 = new NumberRange(0, 30000, 1);
                            Integer parsed = StringUtils.toIntOrNull(dontOverwrite);
                            if (parsed == null || !intRange4.contains(parsed)) {
                                return null;
                            }
                        }
                        // A four-argument list must have the parsed path at index 2. The output is
                        // always [selector, path, parsed path, number or empty].
                        if (args.size() != 4 || ObjectOps.areEqual(args.get(2), path2)) {
                            List strArr2 = ListFactory.of(new String[]{(String) args.get(0), (String) args.get(1), path2, dontOverwrite});
                            return new ScriptletRule(ruleType, strArr2);
                        }
                    }
                }
            }
            return null;
        } else if (!PropertyRules.propertyOperations.contains(ruleType)) {
            if (ReplaceRules.REPLACE_TYPES.contains(ruleType)) {
                PathPattern value2 = ReplaceRules.PLAIN_PATTERN;
                // PRESERVE_TYPES are handled as trusted here. They have the replacement at index 3
                // instead of 2 and may have up to 10 arguments instead of 7.
                boolean trusted = ReplaceRules.PRESERVE_TYPES.contains(ruleType);
                int replacementIn = trusted ? 4 : 3;
                int maxArgs3 = trusted ? 10 : 7;
                int size = args.size();
                // After the replacement slot, the arguments must come in pairs. With the trusted
                // layout, 6 arguments leave 2 and are accepted, while 5 leave 1 and are rejected.
                // Argument 0 must not be empty.
                if (2 <= size && size <= maxArgs3 && (args.size() <= replacementIn || (args.size() - replacementIn) % 2 == 0)
                        && ((CharSequence) args.get(0)).length() != 0) {
                    if (trusted) {
                        // Trusted checks: argument 0 must match VALUE_VALIDATOR. Argument 1, with
                        // every REMOVED_TOKENS entry removed, must not contain '$'. Argument 2
                        // must be in the keyword list, or match PLAIN_PATTERN with a value of at
                        // most Integer.MAX_VALUE.
                        if (!ReplaceRules.VALUE_VALIDATOR.matches(ReplaceRules.argAt(0, args))) {
                            return null;
                        }
                        String str12 = ReplaceRules.argAt(1, args);
                        for (String token : (Iterable<String>) ReplaceRules.REMOVED_TOKENS) {
                            str12 = StringUtils.replace(str12, token, "", false);
                        }
                        if (StringOps.containsChar(str12, '$') || !ArrayOps.asList(new String[]{"", "", ""}).contains(ReplaceRules.argAt(2, args))
                                && (!value2.matches(ReplaceRules.argAt(2, args)) || Long.parseLong(ReplaceRules.argAt(2, args)) > 2147483647L)) {
                            return null;
                        }
                    } else if (!ScriptletRules.isValidNumberOrKeyword(ReplaceRules.argAt(1, args))) {
                        return null;
                    }
                    String replacement = ReplaceRules.argAt(replacementIn - 1, args);
                    if (ArrayOps.asList(new String[]{"", "/", "none"}).contains(replacement)) {
                        // The pairs after the replacement slot are flags, and a repeated flag key
                        // rejects the rule.
                        ArrayList flagPairs = CollectionOps.toPairs(CollectionOps.drop(args, replacementIn));
                        ArrayList flagKeys = new ArrayList<>(CollectionSizes.collectionSizeOrDefault(flagPairs, 10));
                        for (Object pairObject : flagPairs) {
                            flagKeys.add((String) ((List) pairObject).get(0));
                        }
                        if (CollectionOps.toList(CollectionOps.toHashSet(flagKeys)).size() == flagPairs.size()) {
                            LinkedHashMap flags = new LinkedHashMap<>();
                            for (Object pairObject : flagPairs) {
                                List pair4 = (List) pairObject;
                                String key = (String) pair4.get(0);
                                String value3 = (String) pair4.get(1);
                                // domain is allowed only for trusted types with a non-empty value.
                                // The value is normalised without its leading dot and fails if
                                // normalising gives null or the result contains ':'. reload and
                                // dontOverwrite must be "0" or "1". Any other key fails.
                                switch (key.hashCode()) {
                                    case -1326197564:
                                        if (key.equals("domain") && trusted && value3.length() > 0) {
                                            value3 = DomainUtils.normalize(StringOps.removePrefix(value3, "."), false);
                                            if (value3 == null || StringOps.containsChar(value3, ':')) {
                                                value3 = null;
                                            }
                                        } else {
                                            value3 = null;
                                        }
                                        break;
                                    case -934641255:
                                        if (!key.equals("reload") || !ArrayOps.asList(new String[]{"0", "1"}).contains(value3)) {
                                            value3 = null;
                                        }
                                        break;
                                    case 2009755386:
                                        if (!key.equals("dontOverwrite") || !ArrayOps.asList(new String[]{"0", "1"}).contains(value3)) {
                                            value3 = null;
                                        }
                                        break;
                                    default:
                                        value3 = null;
                                        break;
                                }
                                if (value3 == null) {
                                    return null;
                                }
                                flags.put(key, value3);
                            }
                            // Output order is: the first two arguments; for trusted types,
                            // argument 2, with numbers written again through Long so "007" becomes
                            // "7"; the replacement as "none" or empty; the domain pair; then
                            // reload and dontOverwrite.
                            List leadingArgs = CollectionOps.take(args, 2);
                            ArrayList result = new ArrayList<>(leadingArgs);
                            if (trusted) {
                                result.add(value2.matches(ReplaceRules.argAt(2, args)) ? String.valueOf(Long.parseLong(ReplaceRules.argAt(2, args))) : ReplaceRules.argAt(2, args));
                            }
                            result.add(ObjectOps.areEqual(replacement, "none") ? "none" : "");
                            String domain = (String) flags.get("domain");
                            if (domain != null) {
                                CollectionAdds.addAll(ListFactory.of(new String[]{"domain", domain}), result);
                            }
                            // reload defaults to "1" for the SET_COOKIE_RELOAD types and to "0"
                            // otherwise. A flag equal to its default is left out, so reload=1 on a
                            // reload type is dropped.
                            boolean isCookie = ruleType == RuleType2.SET_COOKIE_RELOAD || ruleType == RuleType2.TRUSTED_SET_COOKIE_RELOAD;
                            for (String str13 : (List<String>) ListFactory.of(new String[]{"reload", "dontOverwrite"})) {
                                String defaultVal;
                                if (ObjectOps.areEqual(str13, "reload") && isCookie) {
                                    defaultVal = "1";
                                } else {
                                    defaultVal = "0";
                                }
                                String flagValue = (String) flags.get(str13);
                                if (flagValue == null) {
                                    flagValue = defaultVal;
                                }
                                if (!flagValue.equals(defaultVal)) {
                                    CollectionAdds.addAll(ListFactory.of(new String[]{str13, flagValue}), result);
                                }
                            }
                            return new ScriptletRule(ruleType, result);
                        }
                    }
                }
                return null;
            } else if (ScriptletValidator.aliases.values().contains(ruleType)) {
                return ScriptletValidator.createRule(ruleType, args);
            } else if (ScriptletRules2.ALIAS_TO_TYPE.values().contains(ruleType)) {
                return ScriptletRules2.parseRule(ruleType, args);
            } else {
                // Ordinals above 8 go to ScriptletRules. Ordinals 0 to 8 are checked below, and an
                // ordinal with no case, such as 4, falls to default and is rejected.
                if (ruleType.ordinal() > 8) {
                    return ScriptletRules.createRule(ruleType, args);
                }
                ArrayList rArgs = new ArrayList<>(args);
                switch (ruleType.ordinal()) {
                    // Needs exactly two arguments: a property path, then a small int or a
                    // specialValues keyword.
                    case 0:
                        if (!(rArgs.size() == 2 && isValidPropertyPath((String) rArgs.get(0)) && isSmallInt((String) rArgs.get(1)))) {
                            return null;
                        }
                        break;
                    case 1:
                    // Needs exactly one argument, a property path.
                    case 2:
                        if (!(rArgs.size() == 1 && isValidPropertyPath((String) rArgs.get(0)))) {
                            return null;
                        }
                        break;
                    case 3:
                        // Takes at most one argument, which must be a valid regex and not "debug".
                        if (!(rArgs.size() <= 1 && areRegexArgs(rArgs, 0) && !ObjectOps.areEqual(CollectionOps.firstOrNull(rArgs), "debug"))) {
                            return null;
                        }
                        break;
                    case 5: {
                        int size = rArgs.size();
                        if (!(1 <= size && size < 3)) {
                            return null;
                        }
                        // At least one argument must be non-empty
                        boolean hasValue = false;
                        for (Object arg : rArgs) {
                            if (((String) arg).length() > 0) {
                                hasValue = true;
                                break;
                            }
                        }
                        // The first argument must be a regex and the second, which may be missing,
                        // must be a valid range.
                        if (!hasValue || !areRegexArgs(rArgs, 0) || !isValidRange((String) (1 < rArgs.size() ? rArgs.get(1) : ""))) {
                            return null;
                        }
                        break;
                    }
                    case 6: {
                        int size = rArgs.size();
                        // Takes a property path, then up to two arguments that must each be a
                        // valid regex.
                        if (!(1 <= size && size < 4 && isValidPropertyPath((String) rArgs.get(0)) && areRegexArgs(rArgs, 1, 2))) {
                            return null;
                        }
                        break;
                    }
                    case 7: {
                        int size = rArgs.size();
                        // Takes a JSON path and an optional second JSON path that may be empty.
                        if (!(1 <= size && size < 3 && isValidJsonPath((String) rArgs.get(0))
                                && (rArgs.size() == 1 || ((CharSequence) rArgs.get(1)).length() == 0 || isValidJsonPath((String) rArgs.get(1))))) {
                            return null;
                        }
                        break;
                    }
                    case 8: {
                        int size = rArgs.size();
                        // Takes a pattern list and an optional second argument from the fixed
                        // keyword list.
                        if (!(1 <= size && size < 3 && isValidPatternList((String) rArgs.get(0))
                                && (rArgs.size() == 1 || ArrayOps.asList(new String[]{"", "emptyStr", "emptyObj", "emptyArr"}).contains(rArgs.get(1))))) {
                            return null;
                        }
                        break;
                    }
                    default:
                        return null;
                }
                // Fills with empty strings up to a fixed count for the ordinal: 2 for ordinals 0,
                // 5, 7 and 8, 3 for ordinal 6 and 1 for the rest. Every rule of one type therefore
                // has the same number of arguments: [a.b] for ordinal 6 becomes [a.b, "", ""].
                int ordinal = ruleType.ordinal();
                int defaultSize;
                if (ordinal == 0 || ordinal == 5) {
                    defaultSize = 2;
                } else if (ordinal != 6) {
                    if (ordinal != 7 && ordinal != 8) {
                        defaultSize = 1;
                    } else {
                        defaultSize = 2;
                    }
                } else {
                    defaultSize = 3;
                }
                while (rArgs.size() < defaultSize) {
                    rArgs.add("");
                }
                // SET rewrites value keywords: emptyArr becomes "[]", emptyObj becomes "{}" and
                // "''" becomes empty. Each hash case checks equals, so any other value stays
                // unchanged.
                if (ruleType == RuleType2.SET) {
                    String value4 = (String) rArgs.get(1);
                    switch (value4.hashCode()) {
                        case 1201102292:
                            if (value4.equals("emptyArr")) {
                                value4 = "[]";
                                break;
                            } else {
                                value4 = (String) rArgs.get(1);
                                break;
                            }
                        case 1201115242:
                            if (value4.equals("emptyObj")) {
                                value4 = "{}";
                                break;
                            } else {
                                value4 = (String) rArgs.get(1);
                                break;
                            }
                        case 1248:
                            if (value4.equals("''")) {
                                value4 = "";
                                break;
                            } else {
                                value4 = (String) rArgs.get(1);
                                break;
                            }
                        default:
                            value4 = (String) rArgs.get(1);
                            break;
                    }
                    rArgs.set(1, value4);
                }
                return new ScriptletRule(ruleType, CollectionOps.toList(rArgs));
            }
        } else {
            // Property operations. The inbound prune type has an int at index 1, so its path is at
            // index 2. The other types have their path at index 1.
            boolean isInbound23 = ruleType == RuleType2.TRUSTED_PRUNE_INBOUND_OBJECT;
            int pathIndex = isInbound23 ? 2 : 1;
            String elementsStr = (String) CollectionOps.firstOrNull(args);
            if (ScriptletValidator.isSafeTokenList(elementsStr == null ? "" : elementsStr)) {
                // The six-argument form is already laid out as [elements, depth, path, second
                // path, dontOverwrite, stack pattern]. For inbound, the depth must be within
                // NumberRange(1, 32, 1). For other types the depth, dontOverwrite and stack slots
                // must all be empty.
                if (args.size() == 6 && ArrayOps.asList(new String[]{"", "1"}).contains(args.get(4))) {
                    if (isInbound23) {
                        NumberRange intRange5 = new NumberRange(1, 32, 1);
                        Integer parsed = StringUtils.toIntOrNull((String) args.get(1));
                        if (parsed == null || !intRange5.contains(parsed)) {
                            return null;
                        }
                    } else if (((CharSequence) args.get(1)).length() != 0) {
                        return null;
                    }
                    if (isValidJsonPath((String) args.get(2)) && (((CharSequence) args.get(3)).length() == 0 || isValidJsonPath((String) args.get(3))) && (isInbound23 || (((CharSequence) args.get(4)).length() == 0 && ((CharSequence) args.get(5)).length() == 0))) {
                        if (isValidRegex((String) args.get(5))) {
                            return new ScriptletRule(ruleType, args);
                        }
                    }
                } else {
                    int pathIndex2 = pathIndex + 1;
                    // The short form has from one to six arguments after the first path slot, so
                    // the path itself must be present.
                    if (args.size() >= pathIndex2 && args.size() <= pathIndex + 6) {
                        if (isInbound23) {
                            NumberRange intRange6 = new NumberRange(1, 32, 1);
                            Integer parsed = StringUtils.toIntOrNull((String) args.get(1));
                            if (parsed == null || !intRange6.contains(parsed)) {
                                return null;
                            }
                        }
                        if (isValidJsonPath((String) args.get(pathIndex))) {
                            String pathArg = (String) (pathIndex2 >= 0 && pathIndex2 < args.size() ? args.get(pathIndex2) : "");
                            if (pathArg.length() > 0 && !isValidJsonPath(pathArg)) {
                                return null;
                            }
                            // After the optional second path, only the inbound type may have
                            // config pairs. An odd count fails. dontOverwrite must be "1" and
                            // stackToMatch must pass isValidRegex. Any other or repeated key
                            // fails.
                            List cfgArgs = CollectionOps.drop(args, pathIndex + 2);
                            if (cfgArgs.size() % 2 != 0 || (!isInbound23 && !cfgArgs.isEmpty())) {
                                return null;
                            }
                            ArrayList cfgPairs = CollectionOps.toPairs(cfgArgs);
                            ArrayList cfgKeys = new ArrayList<>(CollectionSizes.collectionSizeOrDefault(cfgPairs, 10));
                            for (Object pairObject : cfgPairs) {
                                cfgKeys.add((String) ((List) pairObject).get(0));
                            }
                            if (CollectionOps.toList(CollectionOps.toHashSet(cfgKeys)).size() == cfgPairs.size()) {
                                for (Object pairObject : cfgPairs) {
                                    List pair5 = (List) pairObject;
                                    String key2 = (String) pair5.get(0);
                                    String value5 = (String) pair5.get(1);
                                    if (ObjectOps.areEqual(key2, "dontOverwrite")) {
                                        if (!ObjectOps.areEqual(value5, "1")) {
                                            return null;
                                        }
                                    } else if (!ObjectOps.areEqual(key2, "stackToMatch") || !isValidRegex(value5)) {
                                        return null;
                                    }
                                }
                                int capacity = MapOps.mapCapacity(CollectionSizes.collectionSizeOrDefault(cfgPairs, 10));
                                LinkedHashMap cfg = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
                                for (Object pairObject : cfgPairs) {
                                    List pair6 = (List) pairObject;
                                    cfg.put(pair6.get(0), pair6.get(1));
                                }
                                // Rebuilds the six-slot form, with empty strings for slots not
                                // given. A non-inbound [els, a.b] becomes [els, "", a.b, "", "",
                                // ""].
                                String[] cArgs2 = new String[6];
                                cArgs2[0] = (String) args.get(0);
                                cArgs2[1] = isInbound23 ? (String) args.get(1) : "";
                                cArgs2[2] = (String) args.get(pathIndex);
                                cArgs2[3] = pathArg;
                                String str15 = (String) cfg.get("dontOverwrite");
                                cArgs2[4] = str15 == null ? "" : str15;
                                String str16 = (String) cfg.get("stackToMatch");
                                cArgs2[5] = str16 != null ? str16 : "";
                                return new ScriptletRule(ruleType, ListFactory.of(cArgs2));
                            }
                            return null;
                        }
                    }
                }
            }
            return null;
        }
    }

    /**
     * An index past the end is checked as an empty string. isValidRegex accepts a value without a
     * slash, so missing arguments pass.
     */
    public static final boolean areRegexArgs(ArrayList args, int... indices) {
        for (int index : indices) {
            if (!isValidRegex((String) (index >= 0 && index < args.size() ? args.get(index) : ""))) {
                return false;
            }
        }
        return true;
    }

    // The name table under the names the parser and the cache reader use.
    public static final Map NAMES = scriptletNames;
    /**
     * All three fields hold the same map object as scriptletNames, so any change made through one
     * shows in all of them.
     */
    public static final Map REGISTRY = scriptletNames;
    public static final Map PATTERNS = scriptletNames;

    /** isValidRegex under the name the trusted validators use. */
    public static boolean isSafePattern(String pattern) {
        return isValidRegex(pattern);
    }

    /** createRule for a call read back from the compiled cache. */
    public static ScriptletCall create(RuleType2 ruleType, List args, boolean allowUntrusted) {
        return createRule(ruleType, args, allowUntrusted);
    }

    /** createRule for a kind held under its ScriptletType name. */
    public static ScriptletCall createScriptlet(ScriptletType type, List args, boolean allowUntrusted) {
        // A type that is not a RuleType2 makes this cast throw ClassCastException.
        return createRule((RuleType2) type, args, allowUntrusted);
    }
}
