/*
 * Validates scriptlet rules before they are built: createRule takes a rule type and its raw string
 * arguments, checks their count and form for that type, and returns null on any failure or a
 * ScriptletRule holding the padded arguments. The aliases map ties textual rule names to RuleType2
 * values, and allowedKeywords supplies the words isValidNumberOrKeyword accepts. The per-type
 * checks share helpers: getArgument reads absent positions as empty strings, areArgumentsValid
 * applies RuleValidator.isValidRegex to chosen positions, and isValidSelector, isValidValue and
 * isNumberAtMost bound selectors, names and numbers. Both static fields are assigned once in the
 * static initializer.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;

public abstract class ScriptletRules {

    /**
     * Maps rule names as written to their RuleType2; several spellings share one type, as with the
     * three names for PREVENT_BAB.
     */
    public static final Map aliases;
    /**
     * Words accepted by isValidNumberOrKeyword; the input is lowercased before lookup, so these
     * lowercase entries match it in any case.
     */
    public static final Set allowedKeywords;

    static {
        RuleType2 removeAttribute;
        RuleType2 hrefSanitizer;
        RuleType2 abortOnStackTrace;
        RuleType2 preventEval;
        RuleType2 preventBab;
        RuleType2 preventElementProperty;
        RuleType2 preventSetInterval;
        RuleType2 preventAnimationFrame;
        RuleType2 removeCookie;
        RuleType2 adjustSetInterval;
        RuleType2 adjustSetTimeout;
        RuleType2 preventRefresh;
        RuleType2 removeClass;
        RuleType2 removeNodeText;
        Map aliases2 = MapBuilders.mapOf(
            new PairAlias("set-attr", RuleType2.SET_ATTRIBUTE),
            new PairAlias("remove-attr", removeAttribute = RuleType2.REMOVE_ATTRIBUTE),
            new PairAlias("", removeAttribute),
            new PairAlias("href-sanitizer", hrefSanitizer = RuleType2.HREF_SANITIZER),
            new PairAlias("urlskip", hrefSanitizer),
            new PairAlias("abort-on-stack-trace", abortOnStackTrace = RuleType2.ABORT_STACK_TRACE),
            new PairAlias("aost", abortOnStackTrace),
            new PairAlias("noeval-if", preventEval = RuleType2.PREVENT_EVAL),
            new PairAlias("prevent-eval-if", preventEval),
            new PairAlias("prevent-bab", preventBab = RuleType2.PREVENT_BAB),
            new PairAlias("bab-defuser", preventBab),
            new PairAlias("nobab", preventBab),
            new PairAlias("prevent-dialog", RuleType2.PREVENT_DIALOG),
            new PairAlias("freeze-element-property", preventElementProperty = RuleType2.PREVENT_ELEMENT_PROPERTY),
            new PairAlias("prevent-innerHTML", preventElementProperty),
            new PairAlias("prevent-navigation", RuleType2.PREVENT_NAVIGATION),
            new PairAlias("prevent-setInterval", preventSetInterval = RuleType2.PREVENT_SET_INTERVAL),
            new PairAlias("no-setInterval-if", preventSetInterval),
            new PairAlias("", preventSetInterval),
            new PairAlias("setInterval-defuser", preventSetInterval),
            new PairAlias("prevent-requestAnimationFrame", preventAnimationFrame = RuleType2.PREVENT_ANIMATION_FRAME),
            new PairAlias("no-requestAnimationFrame-if", preventAnimationFrame),
            new PairAlias("norafif", preventAnimationFrame),
            new PairAlias("spoof-css", RuleType2.SPOOF_CSS),
            new PairAlias("set-cookie", RuleType2.SET_COOKIE),
            new PairAlias("set-cookie-reload", RuleType2.SET_COOKIE_RELOAD),
            new PairAlias("remove-cookie", removeCookie = RuleType2.REMOVE_COOKIE),
            new PairAlias("cookie-remover", removeCookie),
            new PairAlias("set-local-storage-item", RuleType2.SET_LOCAL_STORAGE),
            new PairAlias("set-session-storage-item", RuleType2.SET_SESSION_STORAGE),
            new PairAlias("adjust-setInterval", adjustSetInterval = RuleType2.ADJUST_SET_INTERVAL),
            new PairAlias("nano-setInterval-booster", adjustSetInterval),
            new PairAlias("", adjustSetInterval),
            new PairAlias("adjust-setTimeout", adjustSetTimeout = RuleType2.ADJUST_SET_TIMEOUT),
            new PairAlias("nano-setTimeout-booster", adjustSetTimeout),
            new PairAlias("", adjustSetTimeout),
            new PairAlias("prevent-refresh", preventRefresh = RuleType2.PREVENT_REFRESH),
            new PairAlias("refresh-defuser", preventRefresh),
            new PairAlias("remove-class", removeClass = RuleType2.REMOVE_CLASS),
            new PairAlias("", removeClass),
            new PairAlias("webrtc-if", RuleType2.WEBRTC_IF),
            new PairAlias("window.name-defuser", RuleType2.CLEAR_WINDOW_NAME),
            new PairAlias("alert-buster", RuleType2.ALERT_BUSTER),
            new PairAlias("nowebrtc", RuleType2.PREVENT_WEBRTC),
            new PairAlias("disable-newtab-links", RuleType2.DISABLE_NEWTAB_LINKS),
            new PairAlias("call-nothrow", RuleType2.CALL_NOTHROW),
            new PairAlias("remove-node-text", removeNodeText = RuleType2.REMOVE_NODE_TEXT),
            new PairAlias("", removeNodeText),
            new PairAlias("prevent-canvas", RuleType2.PREVENT_CANVAS),
            new PairAlias("multiup", RuleType2.MULTIUP),
            new PairAlias("overlay-buster", RuleType2.OVERLAY_BUSTER)
        );
        aliases = aliases2;
        allowedKeywords = CollectionOps.toSet(StringOps.split("accept reject accepted rejected notaccepted allow disallow deny allowed denied approved disapproved checked unchecked dismiss dismissed enable disable enabled disabled essential nonessential forbidden forever hide hidden necessary required ok on off true t false f yes y no n all none functional granted done decline declined closed next mandatory disagree agree set unset given", new char[0], 6));
    }

    /**
     * Accepts strings of 1 to 100 characters that also fully match the compiled pattern;
     * createRule uses it for names and for the inner part of bracketed values.
     */
    public static boolean isValidValue(String str) {
        int length = str.length();
        return 1 <= length && length < 101 && Pattern.compile("").matcher(str).matches();
    }

    /**
     * Accepts a word from allowedKeywords in any case, or an optional minus sign and 1 to 5 digits
     * whose value lies in -32767..32767. For example "-32768" passes the digit pattern but fails
     * the range, as does "99999"; the 32768 fallback for an unparsable number also lands outside
     * the range.
     */
    public static boolean isValidNumberOrKeyword(String str) {
        String lowerCase = str.toLowerCase(Locale.ROOT);
        if (allowedKeywords.contains(lowerCase)) {
            return true;
        }
        if (Pattern.compile("-?[0-9]{1,5}").matcher(str).matches()) {
            Integer intOrNull = KotlinStringComparisons.toIntOrNull(str);
            int value = intOrNull != null ? intOrNull.intValue() : 32768;
            if (-32767 <= value && value < 32768) {
                return true;
            }
        }
        return false;
    }

    /**
     * Screens a selector in stages, each returning false on the first failure: length and
     * forbidden characters, the "::" sequence, the names captured by the selector parser, then
     * bracket and quote balance.
     */
    public static boolean isValidSelector(String str) {
        if (StringOps.isBlank(str) || str.length() > 256) {
            return false;
        }
        // A brace, semicolon, less-than sign or backtick anywhere rejects the string, even inside
        // quotes.
        for (int i = 0; i < str.length(); i++) {
            if (StringOps.contains("{};<`", str.charAt(i))) {
                return false;
            }
        }
        // A double colon anywhere in the raw string rejects it.
        if (StringOps.contains("", StringOps.trim(StringOps.removeWhitespace(str).toString())) || StringOps.containsText(str, "::", false)) {
            return false;
        }
        // the second group of every match has to be one of the allowed names
        SelectorParser it = new SelectorParser(new RegexAlias("").match(0, str));
        while (it.hasNext()) {
            ParsedSelector selector = (ParsedSelector) it.next();
            if (!up.setOf(new String[]{"not", "", "where", "has", "nth-child", ""}).contains(((PartList) selector.getParts()).get(1))) {
                return false;
            }
        }
        // brackets and parentheses outside quotes must balance, nested at most 8 deep
        ArrayList closers = new ArrayList();
        // One pass tracks three things: whether the previous character was an unconsumed
        // backslash, the open quote character if any, and a stack of closers expected for the open
        // brackets.
        int length = str.length();
        Character quote = null;
        boolean escaped = false;
        for (int index = 0; index < length; index++) {
            char ch = str.charAt(index);
            // A backslash makes the next character literal, whatever it is, so an escaped quote or
            // bracket changes nothing.
            if (escaped) {
                escaped = false;
            } else if (ch == '\\') {
                escaped = true;
            } else if (quote != null) {
                if (ch == quote.charValue()) {
                    quote = null;
                }
            } else if (ch == '\'' || ch == '\"') {
                quote = Character.valueOf(ch);
            } else if (ch == '[' || ch == '(') {
                // The expected closer is pushed rather than the opener, so a later closer only has
                // to equal the top of the stack.
                closers.add(Character.valueOf(ch == '[' ? ']' : ')'));
                // A ninth open level returns false at once; eight nested levels are the most
                // allowed.
                if (closers.size() > 8) {
                    return false;
                }
            } else if (ch == ']' || ch == ')') {
                // A closer with an empty stack or not matching the innermost opener fails: in
                // "([)]" the ')' meets ']' on top.
                Character lastCloser = (Character) CollectionOps.lastOrNull(closers);
                if (lastCloser == null || lastCloser.charValue() != ch) {
                    return false;
                }
                closers.remove(closers.size() - 1);
            }
        }
        // A trailing backslash, an unclosed quote or an unclosed bracket each reject the string.
        return !escaped && quote == null && closers.isEmpty();
    }

    /**
     * Accepts unsigned strings of 1 to 9 digits whose value is at most limit; nine digits always
     * fit in an int, so matched input never reaches the MAX_VALUE fallback, and with limit 86400
     * the string "86401" returns false.
     */
    public static boolean isNumberAtMost(int limit, String str) {
        Pattern pattern = Pattern.compile("[0-9]{1,9}");
        if (!pattern.matcher(str).matches()) {
            return false;
        }
        Integer intOrNull = KotlinStringComparisons.toIntOrNull(str);
        return (intOrNull != null ? intOrNull.intValue() : Integer.MAX_VALUE) <= limit;
    }

    /**
     * Picks the argument check by the type's ordinal. The variable size starts as the given count
     * and some cases raise it to the type's full arity, so a valid list is padded with empty
     * strings before the rule is built; changes go to the copy in args, never to the caller's
     * list.
     */
    public static ScriptletRule createRule(RuleType2 ruleType2, List list) {
        boolean valid;
        ArrayList<String> args = new ArrayList<>(list);
        int size = list.size();
        switch (ruleType2.ordinal()) {
            // One or two arguments, at least one non-empty; the first must pass the regex check
            // and the second, read as an empty string when absent, must be a valid range for
            // RuleValidator.
            case 9: {
                size = 2;
                valid = false;
                int count = args.size();
                if (1 <= count && count < 3 && !args.isEmpty()) {
                    boolean hasNonEmpty = false;
                    for (int i = 0; i < args.size(); i++) {
                        if (args.get(i).length() > 0) {
                            hasNonEmpty = true;
                            break;
                        }
                    }
                    valid = hasNonEmpty && areArgumentsValid(args, 0) && RuleValidator.isValidRange(getArgument(1, args));
                }
                break;
            }
            // Exactly one argument, which must be non-empty and pass the regex check.
            case 10:
            case 19:
            case 33:
            case 37:
                valid = args.size() == 1 && getArgument(0, args).length() > 0 && areArgumentsValid(args, 0);
                break;
            // Up to three arguments: a regex-checked first, a second that is in the listed set
            // with "*" or a whole number up to 86,400,000, and a third that is empty or an
            // unsigned decimal such as 2 or 0.5.
            case 11:
            case 12:
                size = 3;
                valid = false;
                if (args.size() <= 3 && areArgumentsValid(args, 0) && (up.setOf(new String[]{"", "*"}).contains(getArgument(1, args)) || isNumberAtMost(86400000, getArgument(1, args)))) {
                    if (getArgument(2, args).length() == 0) {
                        valid = true;
                    } else if (Pattern.compile("[0-9]+(?:\\.[0-9]+)?").matcher(getArgument(2, args)).matches()) {
                        Double number = NumberParsing.toDoubleOrNull(getArgument(2, args));
                        // The absolute-value bound rejects infinity, which a very long digit
                        // string such as 400 nines parses to.
                        valid = number != null && Math.abs(number.doubleValue()) <= Double.MAX_VALUE;
                    }
                }
                break;
            case 13:
                valid = args.size() == 1 && areArgumentsValid(args, 0);
                break;
            // Exactly two arguments: a property path for RuleValidator, then a non-empty value
            // that passes the regex check.
            case 14:
                valid = args.size() == 2 && RuleValidator.isValidPropertyPath(getArgument(0, args)) && getArgument(1, args).length() > 0 && areArgumentsValid(args, 1);
                break;
            // Two arguments with a non-empty first. A second of "$remove$" switches to checking
            // the first as a regex; any other second must be a small number or keyword, or a
            // listed literal such as "null", "{}" or "emptyObj". The ternary binds looser than ||,
            // so both alternatives belong to the non-$remove$ branch.
            case 15:
            case 16:
                valid = args.size() == 2 && getArgument(0, args).length() > 0 && (Equality.areEqual(getArgument(1, args), "$remove$") ? areArgumentsValid(args, 0) : isValidNumberOrKeyword(getArgument(1, args)) || up.setOf(new String[]{"undefined", "null", "{}", "[]", "emptyObj", "emptyArr", ""}).contains(getArgument(1, args)));
                break;
            // Two or three arguments: a selector, then a name passing isValidValue that is not a
            // listed name such as src, href or style in any case, then a value.
            case 20: {
                size = 3;
                valid = false;
                int count = args.size();
                if (2 <= count && count < 4 && isValidSelector(getArgument(0, args)) && isValidValue(getArgument(1, args))) {
                    Set forbiddenNames = up.setOf(new String[]{"src", "", "href", "action", "formaction", "style"});
                    String lowerName = getArgument(1, args).toLowerCase(Locale.ROOT);
                    // The value may be true or false, a number up to 32767, or text in square
                    // brackets whose inner part passes isValidValue, so "[abc]" is checked as
                    // "abc".
                    valid = !forbiddenNames.contains(lowerName) && !KotlinStringComparisons.startsWith(getArgument(1, args), "", true) && (up.setOf(new String[]{"", "true", "false"}).contains(getArgument(2, args)) || isNumberAtMost(32767, getArgument(2, args)) || StringOps.startsWith(getArgument(2, args), '[') && StringOps.endsWith(getArgument(2, args), ']') && isValidValue(StringOps.dropLast(1, StringOps.dropFirst(1, getArgument(2, args)))));
                }
                break;
            }
            // One to three arguments: a list of names, an optional selector and an optional list
            // of timings.
            case 21:
            case 22: {
                size = 3;
                valid = false;
                int count = args.size();
                if (1 <= count && count < 4) {
                    List names = StringOps.split(getArgument(0, args), new char[0], 6);
                    // At most 16 names, each passing isValidValue; the first failing name ends the
                    // check.
                    if (names.size() <= 16) {
                        boolean namesValid = true;
                        Iterator nameIterator = names.iterator();
                        while (nameIterator.hasNext()) {
                            if (!isValidValue((String) nameIterator.next())) {
                                namesValid = false;
                                break;
                            }
                        }
                        if (namesValid && (getArgument(1, args).length() == 0 || isValidSelector(getArgument(1, args)))) {
                            if (getArgument(2, args).length() == 0) {
                                valid = true;
                            } else {
                                List timings = StringOps.split(getArgument(2, args), new char[0], 6);
                                // At most three timings, each one of asap, stay and complete, and
                                // the size comparison with the copied sorted list must hold too.
                                if (timings.size() <= 3 && CollectionOps.copyOf(CollectionOps.sortedCopy(timings)).size() == timings.size()) {
                                    valid = true;
                                    Iterator timingIterator = timings.iterator();
                                    while (timingIterator.hasNext()) {
                                        if (!up.setOf(new String[]{"asap", "stay", "complete"}).contains((String) timingIterator.next())) {
                                            valid = false;
                                            break;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                break;
            }
            // One or two arguments with a non-empty first; both positions go through the regex
            // check, an absent second as an empty string.
            case 23: {
                size = 2;
                int count = args.size();
                valid = 1 <= count && count < 3 && getArgument(0, args).length() > 0 && areArgumentsValid(args, 0, 1);
                break;
            }
            // One to three arguments: one of the five listed properties such as innerHTML or
            // textContent, an optional selector, and a third position for the regex check.
            case 24: {
                size = 3;
                int count = args.size();
                valid = 1 <= count && count < 4 && up.setOf(new String[]{"innerHTML", "outerHTML", "textContent", "src", "text"}).contains(getArgument(0, args)) && (getArgument(1, args).length() == 0 || isValidSelector(getArgument(1, args))) && areArgumentsValid(args, 2);
                break;
            }
            // At most one argument, empty or a selector; padding then makes the list exactly one
            // long.
            case 25:
                size = 1;
                valid = args.size() <= 1 && (getArgument(0, args).length() == 0 || isValidSelector(getArgument(0, args)));
                break;
            case 26:
                size = 1;
                valid = args.size() <= 1 && areArgumentsValid(args, 0);
                break;
            // A selector followed by one to three property and value pairs, hence the counts 3, 5
            // and 7; after dropping the selector the rest is cut into pairs.
            case 27:
                valid = false;
                if (up.setOf(new Integer[]{3, 5, 7}).contains(args.size()) && isValidSelector(getArgument(0, args))) {
                    ArrayList pairs = CollectionOps.chunkedInPairs(CollectionOps.drop(args, 1));
                    valid = true;
                    for (Object entry : pairs) {
                        List pair = (List) entry;
                        String property = (String) pair.get(0);
                        String value = (String) pair.get(1);
                        if (!up.setOf(new String[]{"display", "visibility", "opacity", "position", "width", "height", "top", "left", "right", "bottom", "_rectx", "_recty", "_rectw", "_recth"}).contains(property)) {
                            valid = false;
                            break;
                        }
                        // Each value must be 1 to 64 characters long and free of braces,
                        // semicolons and angle brackets.
                        int length = value.length();
                        if (1 > length || length >= 65) {
                            valid = false;
                            break;
                        }
                        for (int i = 0; i < value.length(); i++) {
                            if (StringOps.contains("{};<>", value.charAt(i))) {
                                valid = false;
                                break;
                            }
                        }
                        // The break in the character loop leaves only that loop; this check then
                        // ends the pair loop.
                        if (!valid) {
                            break;
                        }
                        // Size and rectangle properties must in addition fully match the compiled
                        // pattern.
                        if (up.setOf(new String[]{"width", "height", "_rectx", "_recty", "_rectw", "_recth"}).contains(property) && !Pattern.compile("").matcher(value).matches()) {
                            valid = false;
                            break;
                        }
                    }
                }
                break;
            case 28:
                valid = args.size() == 1 && RuleValidator.isValidPropertyPath(getArgument(0, args));
                break;
            // These types take no arguments; any argument makes the rule invalid.
            case 29:
            case 30:
            case 32:
            case 34:
            case 35:
            case 38:
            case 45:
                valid = args.isEmpty();
                break;
            // At most one argument, empty or a whole number up to 86400.
            case 31:
                size = 1;
                valid = args.size() <= 1 && (getArgument(0, args).length() == 0 || isNumberAtMost(86400, getArgument(0, args)));
                break;
            // One or two arguments: a selector, then a second that is in the listed set with
            // "text", a bracketed value such as "[title]" checked as "title", or a question mark
            // and value such as "?q" checked as "q".
            case 36: {
                size = 2;
                int count = args.size();
                valid = 1 <= count && count < 3 && isValidSelector(getArgument(0, args)) && (up.setOf(new String[]{"", "text"}).contains(getArgument(1, args)) || StringOps.startsWith(getArgument(1, args), '[') && StringOps.endsWith(getArgument(1, args), ']') && isValidValue(StringOps.dropLast(1, StringOps.dropFirst(1, getArgument(1, args)))) || StringOps.startsWith(getArgument(1, args), '?') && isValidValue(StringOps.dropFirst(1, getArgument(1, args))));
                break;
            }
            // One known script file name that is not always blocked; case 90 accepts only the
            // always-blocked names instead.
            case 39:
                valid = args.size() == 1 && AdScriptMappings.ALL_SCRIPT_FILES.contains(getArgument(0, args)) && !AdScriptMappings.ALWAYS_BLOCKED_SCRIPTS.contains(getArgument(0, args));
                break;
            case 90:
                valid = args.size() == 1 && AdScriptMappings.ALWAYS_BLOCKED_SCRIPTS.contains(getArgument(0, args));
                break;
            // Any other ordinal has no argument check and yields no rule.
            default:
                valid = false;
                break;
        }
        if (!valid) {
            return null;
        }
        // pad missing optional arguments with empty strings
        while (args.size() < size) {
            // For example a case-21 rule given only ["a"] leaves as ["a", "", ""], so the built
            // rule always has all three positions.
            args.add("");
        }
        // For the two storage types the shorthand values emptyObj and emptyArr are rewritten to
        // the literals {} and [].
        if (up.setOf(new RuleType2[]{RuleType2.SET_LOCAL_STORAGE, RuleType2.SET_SESSION_STORAGE}).contains(ruleType2)) {
            if (Equality.areEqual(args.get(1), "emptyObj")) {
                args.set(1, "{}");
            }
            if (Equality.areEqual(args.get(1), "emptyArr")) {
                args.set(1, "[]");
            }
        }
        return new ScriptletRule(ruleType2, CollectionOps.copyOf(args));
    }

    /**
     * Returns an empty string for any index outside the list, negative ones included, so checks
     * can read optional positions without bounds tests.
     */
    public static final String getArgument(int i, ArrayList<String> arrayList) {
        return (i < 0 || i >= arrayList.size()) ? "" : arrayList.get(i);
    }

    /**
     * Runs RuleValidator.isValidRegex on each listed position, absent ones as empty strings, and
     * stops at the first failure; with no indices it returns true.
     */
    public static final boolean areArgumentsValid(ArrayList<String> arrayList, int... indices) {
        for (int i : indices) {
            if (!RuleValidator.isValidRegex(getArgument(i, arrayList))) {
                return false;
            }
        }
        return true;
    }
}
