/*
 * Groups unrelated static helpers: a Compose card bound to a navigation controller, a validator
 * that enforces size and nesting limits on a JavaScript-style regex before compiling it, a host
 * canonicalizer that sends IPv6 and non-ASCII hosts through the URL parser, small hostname string
 * tests, an Android view-parent lookup, a status-bar appearance switch by SDK level, and a URL
 * parse that maps parse failures to null. The last three methods are aliases that delegate to
 * canonicalizeHost, parseHttpUrl and compileJsRegex. No state is kept between calls.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.ViewParent;
import android.view.Window;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public abstract class DomainUtils {
    public static final void ContentSection(final NavController navController, Composer composer, final int i) {
        navController.getClass();
        // The changed bits for navController (4 if it differs from the last composition, 2 if not)
        // are merged into the caller's flags. When the low two bits equal 2, the composer may skip
        // the body and keep its previous output.
        composer.startRestartGroup(550425915);
        int flags = (composer.changed(navController) ? 4 : 2) | i;
        if (!composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
            composer.skipToGroupEnd();
        } else {
            ShapeToken shapeToken = MaterialDefaults.shape;
            CompositionLocalKey compositionLocalKey = ThemeKeys.dimensions;
            CardColors colors = MaterialDefaults.colors(((DimensionTokens) composer.consume(compositionLocalKey)).horizontal, ((DimensionTokens) composer.consume(compositionLocalKey)).vertical, composer, 12);
            UiModifier modifier = androidx.compose.foundation.layout.a.m(androidx.compose.foundation.layout.b.e(ModifierRoot.Companion, 1.0f), 0.0f, 0.0f, 0.0f, 10.0f, 7);
            boolean navChanged = composer.changed(navController);
            Object onClick = composer.rememberedValue();
            // The click callback is rebuilt only when navController changed or nothing is stored
            // yet, so recompositions with the same controller reuse one callback instance.
            if (navChanged || onClick == SlotDefaults.EMPTY) {
                onClick = new NavigationCallback(navController, (byte) 13);
                composer.updateRememberedValue(onClick);
            }
            ListFactory.KioskSwitchCard((Action) onClick, modifier, false, null, colors, null, null, null, Equality.ColorKeyE, composer, 805306416, 492);
        }
        ScopeUpdateScope scopeUpdateScope = composer.endRestartGroup();
        if (scopeUpdateScope != null) {
            // Registers a restart block that carries the same controller and flags, so the
            // composer can re-run this function alone when its inputs are invalidated.
            scopeUpdateScope.block = new ScopeBlock(navController, i, (byte) 1);
        }
    }

    /**
     * Checks the pattern in one left-to-right pass and logs and returns null when any limit is
     * broken: more than 2048 chars, group nesting above 32 or more than 64 groups, a ')' with no
     * opener, a quantifier bound above 256, a quantifier right after ')' or '}', or quantifier
     * upper bounds summing past 8192. Syntax errors from the compiler throw
     * IllegalArgumentException instead. z true passes flag 0 to the compiler and false passes 1.
     */
    public static final RegexPattern compileJsRegex(String str, boolean z) {
        if (str.length() > 2048) {
            Logger3.log("Failed requirement.");
            return null;
        }
        int index = 0;
        boolean escaped = false;
        boolean inCharClass = false;
        int depth = 0;
        int groupCount = 0;
        int repeatTotal = 0;
        while (index < str.length()) {
            char cCharAt = str.charAt(index);
            // The character after a backslash is consumed here and the state is cleared, so an
            // escaped '(', '[' or '{' is never counted as syntax.
            if (escaped) {
                if (StringOps.containsChar("", cCharAt)) {
                    Logger3.log("Non-JavaScript regex escape");
                    return null;
                }
                escaped = false;
            } else if (cCharAt == '\\') {
                escaped = true;
            } else if (cCharAt == '[') {
                // Inside a bracket class nothing is counted until the next unescaped ']', so "[(]"
                // adds no group. A nested '[' just leaves the state set.
                inCharClass = true;
            } else if (cCharAt == ']') {
                inCharClass = false;
            } else if (!inCharClass) {
                // at most 32 nested and 64 total groups
                if (cCharAt == '(' && !(++depth <= 32 && ++groupCount <= 64)) {
                    // depth is incremented first, and groupCount only while depth is still within
                    // its limit, so the 33rd open group in a row fails on depth even when few
                    // groups were seen in total.
                    Logger3.log("Failed requirement.");
                    return null;
                }
                // A ')' that would take depth below zero is rejected. Openers still unclosed at
                // the end are not checked here and are left to the compiler.
                if (cCharAt == ')' && --depth < 0) {
                    Logger3.log("Failed requirement.");
                    return null;
                }
                if (cCharAt == '{') {
                    int closeIndex = StringOps.indexOfChar(str, '}', index, 4);
                    // If no '}' follows the brace, the quantifier text is empty and the brace
                    // passes unchecked.
                    final String quantifier = closeIndex > index ? str.substring(index + 1, closeIndex) : "";
                    if (quantifier.length() > 0) {
                        int i9 = 0;
                        while (true) {
                            // Reaching the end of the text means every character was a digit or a
                            // comma. Any other character breaks out below, so "{a}" is treated as
                            // literal text and skips these checks.
                            if (i9 >= quantifier.length()) {
                                // quantifier made only of digits and commas
                                List closers = ListFactory.listOfAll(new Character[]{')', '}'});
                                // Rejects a quantifier placed directly on a group or on another
                                // quantifier, for example "(ab){3}" or "a{2}{3}", while "a{3}"
                                // passes.
                                if (CollectionOps.contains(StringOps.charOrNull(index - 1, str), closers)) {
                                    Logger3.log("Failed requirement.");
                                    return null;
                                }
                                // Empty pieces are dropped, so "{2,}" yields [2] and "{,5}" yields
                                // [5]. A piece too large to parse as an int becomes
                                // Integer.MAX_VALUE, which then fails the 256 bound.
                                List listSplit = StringOps.split(quantifier, new char[]{','}, 6);
                                final ArrayList arrayList = new ArrayList();
                                for (Object next : listSplit) {
                                    if (((String) next).length() > 0) {
                                        arrayList.add(next);
                                    }
                                }
                                ArrayList arrayList2 = new ArrayList(CollectionUtils2.collectionSizeOrDefault(arrayList, 10));
                                Iterator it2 = arrayList.iterator();
                                while (it2.hasNext()) {
                                    Integer intOrNull = StringUtils.toIntOrNull((String) it2.next());
                                    arrayList2.add(Integer.valueOf(intOrNull != null ? intOrNull.intValue() : Integer.MAX_VALUE));
                                }
                                if (!arrayList2.isEmpty()) {
                                    Iterator it3 = arrayList2.iterator();
                                    while (it3.hasNext()) {
                                        if (((Number) it3.next()).intValue() > 256) {
                                            Logger3.log("Failed requirement.");
                                            return null;
                                        }
                                    }
                                }
                                // Only the last listed bound is added to the running total, so
                                // "{2,100}" adds 100. With 256 each, 32 quantifiers reach exactly
                                // 8192 and pass, and a 33rd makes 8448 and fails.
                                Integer num = (Integer) CollectionOps.lastOrNull(arrayList2);
                                repeatTotal += num != null ? num.intValue() : 0;
                                if (repeatTotal > 8192) {
                                    Logger3.log("Failed requirement.");
                                    return null;
                                }
                                break;
                            }
                            char cCharAt2 = quantifier.charAt(i9);
                            if (!Character.isDigit(cCharAt2) && cCharAt2 != ',') {
                                break;
                            }
                            i9++;
                        }
                    }
                }
            }
            index++;
        }
        RegexPattern patternCompile;
        try {
            // Syntax errors are rethrown as IllegalArgumentException with the original as cause,
            // so callers get an exception here but null for limit failures.
            patternCompile = RegexPattern.compile(!z ? 1 : 0, str);
        } catch (RegexSyntaxException e) {
            throw new IllegalArgumentException("Unsupported regular expression", e);
        }
        // A pattern that passes the text checks can still compile into a program larger than 2048,
        // which is rejected only after compiling.
        if (((JsonPathProgram) patternCompile.compiled.program).size > 2048) {
            Logger3.log("Regex program exceeds the size limit");
            return null;
        }
        return patternCompile;
    }

    /**
     * Returns the host lowercased with Locale.ROOT, or null when it is empty, longer than 253
     * characters, or fails the checks below. With z false, one trailing dot is removed first. With
     * z true, the dot is kept for the length check and removed only before labels are split. Hosts
     * with a colon or with non-ASCII characters go through the URL parser, and the parsed host is
     * returned instead.
     */
    public static final String canonicalizeHost(String host, boolean z) {
        String strRemoveSuffix;
        host.getClass();
        if (z) {
            strRemoveSuffix = host;
        } else {
            strRemoveSuffix = StringOps.removeSuffix(host, ".");
        }
        Locale locale = Locale.ROOT;
        locale.getClass();
        String lowerCase = strRemoveSuffix.toLowerCase(locale);
        lowerCase.getClass();
        if (lowerCase.length() == 0 || lowerCase.length() > 253) {
            return null;
        }
        for (int i = 0; i < lowerCase.length(); i++) {
            // Any colon sends the host down the IPv6 path, so "host:8080" is also parsed as a
            // bracketed literal.
            if (lowerCase.charAt(i) == ':') {
                // IPv6 literal, optionally wrapped in brackets
                String ipv6Url = ClientIdProvider.concat3("http://[", (lowerCase.length() >= 2 && StringUtils.startsWith(lowerCase, "[", false) && StringOps.endsWith(lowerCase, "]")) ? lowerCase.substring(1, lowerCase.length() - 1) : lowerCase, "]/");
                // Parse failures throw IllegalArgumentException, which is swallowed here so the
                // method returns null instead of throwing.
                ParsedUrl parsedUrl = null;
                try {
                    ParsedUrlBuilder parsedUrlBuilder = new ParsedUrlBuilder();
                    parsedUrlBuilder.parse(null, ipv6Url);
                    parsedUrl = parsedUrlBuilder.build();
                } catch (IllegalArgumentException e) {
                }
                return parsedUrl != null ? parsedUrl.host : null;
            }
        }
        for (int i2 = 0; i2 < lowerCase.length(); i2++) {
            char cCharAt = lowerCase.charAt(i2);
            // The two ranges are a to z and 0 to 9. The first character outside them that also
            // fails the containsChar test switches to the parser path below, and the scan is not
            // resumed.
            if (('a' <= cCharAt && cCharAt < '{') || ('0' <= cCharAt && cCharAt < ':') || StringOps.containsChar("", cCharAt)) {
                continue;
            }
            for (int i4 = 0; i4 < lowerCase.length(); i4++) {
                char cCharAt4 = lowerCase.charAt(i4);
                // Before parsing, the whole host is rejected if it contains a control or space
                // character, or an ASCII character outside a-z and 0-9 that fails the same
                // containsChar test. A host therefore reaches the parser only when all its
                // out-of-range characters are non-ASCII.
                if (CharUtils.isControlOrSpace(cCharAt4) || (cCharAt4 < 128 && ('a' > cCharAt4 || cCharAt4 >= '{') && ('0' > cCharAt4 || cCharAt4 >= ':') && !StringOps.containsChar("", cCharAt4))) {
                    return null;
                }
            }
            String hostUrl = ClientIdProvider.concat3("http://", lowerCase, "/");
            ParsedUrl parsedUrl = null;
            try {
                ParsedUrlBuilder parsedUrlBuilder = new ParsedUrlBuilder();
                parsedUrlBuilder.parse(null, hostUrl);
                parsedUrl = parsedUrlBuilder.build();
            } catch (IllegalArgumentException e) {
            }
            String result = null;
            if (parsedUrl != null) {
                // A parsed result that carries a user name, a password or any port other than 80
                // is discarded, so only a bare host is accepted.
                if (parsedUrl.username.length() != 0 || parsedUrl.password.length() != 0 || parsedUrl.port != 80) {
                    parsedUrl = null;
                }
                if (parsedUrl != null) {
                    result = parsedUrl.host;
                }
            }
            return result;
        }
        // With z true, the trailing dot is removed only now, so the earlier 253 length check still
        // counted it.
        List labels = StringOps.split(z ? StringOps.removeSuffix(lowerCase, ".") : lowerCase, new char[]{}, 6);
        TypedIterable indexedLabels = new TypedIterable(new IndexedListSource(labels, (byte) 0), (byte) 0);
        if (!((Object) indexedLabels instanceof Collection) || !((Collection) (Object) indexedLabels).isEmpty()) {
            Iterator it2 = indexedLabels.iterator();
            while (true) {
                TypedIteratorAdapter typedIteratorAdapter = (TypedIteratorAdapter) it2;
                if (!typedIteratorAdapter.delegate.hasNext()) {
                    break;
                }
                IndexedValue indexedValue = (IndexedValue) typedIteratorAdapter.next();
                int labelIndex = indexedValue.index;
                String label = (String) indexedValue.value;
                // Each label must be 1 to 63 characters long and must not start with '-'. A
                // trailing '-' is allowed only on the last label and only when z is true, because
                // && binds tighter than the || chain.
                if (label.length() == 0 || label.length() > 63 || StringOps.startsWithChar(label, '-')
                        || StringOps.endsWithChar(label, '-') && (!z || labelIndex != labels.size() - 1)) {
                    return null;
                }
            }
        }
        if (!z) {
            // With z false, any character other than a digit or a dot marks an ordinary name,
            // which is returned at once. With z true, this whole digit check is skipped.
            for (int i3 = 0; i3 < lowerCase.length(); i3++) {
                char cCharAt2 = lowerCase.charAt(i3);
                if (('0' > cCharAt2 || cCharAt2 >= ':') && cCharAt2 != '.') {
                    return lowerCase;
                }
            }
            // only digits and dots: must be a valid IPv4 address
            if (StringOps.containsChar(lowerCase, '.')) {
                if (StringOps.split(lowerCase, new char[]{}, 6).size() == 4) {
                    List octets = StringOps.split(lowerCase, new char[]{}, 6);
                    if (!octets.isEmpty()) {
                        Iterator it = octets.iterator();
                        while (it.hasNext()) {
                            Integer intOrNull = StringUtils.toIntOrNull((String) it.next());
                            int value = intOrNull != null ? intOrNull : 256;
                            if (value < 0 || value >= 256) {
                                return null;
                            }
                        }
                    }
                    return lowerCase;
                }
                return null;
            }
        }
        return lowerCase;
    }

    /**
     * Hashes the four characters str[i..i+3] with the String.hashCode recurrence, after folding
     * ASCII A-Z to lowercase. For example, "ABCD" at 0 gives 2987074, the same as "abcd". The
     * caller must keep i+4 within the length, or charAt throws.
     */
    public static final int hashPrefixIgnoreCase(int i, String str) {
        str.getClass();
        int end = i + 4;
        int hash = 0;
        for (; i < end; i++) {
            int c = str.charAt(i);
            if (65 <= c && c < 91) {
                c = (char) (c + 32);
            }
            hash = (hash * 31) + c;
        }
        return hash;
    }

    /**
     * True when the hosts are equal, or when str ends with "." plus str2, compared
     * case-sensitively. The dot means "cdn.host.test" matches "host.test" but "myhost.test" does
     * not. A str containing a colon matches only by equality.
     */
    public static final boolean isSubdomainOf(String str, String str2) {
        str.getClass();
        str2.getClass();
        return str.equals(str2) || !StringOps.containsChar(str, ':') && StringUtils.endsWith(str, ".".concat(str2), false);
    }

    /**
     * Returns null when str is null. Otherwise it returns host with a trailing "." plus the suffix
     * built from str removed, or host unchanged when it does not end with that suffix.
     */
    public static final String stripDomainSuffix(String host, String str) {
        host.getClass();
        if (str != null) {
            return StringOps.removeSuffix(host, ".".concat(StringOps.replaceChar('.', str, str)));
        }
        return null;
    }

    /**
     * When the view has no parent, falls back to a ViewParent stored in its tag under
     * ignore_recursive_call_detection. Returns null if neither exists.
     */
    public static final ViewParent getViewParent(View view) {
        ViewParent parent = view.getParent();
        if (parent != null) {
            return parent;
        }
        Object tag = view.getTag(R.id.ignore_recursive_call_detection);
        if (tag instanceof ViewParent) {
            return (ViewParent) tag;
        }
        return null;
    }

    public static final void setLightStatusBar(Window window, boolean z) {
        // API 35 and up and API 30 and up each use their own helper. Only older versions change
        // the decor view flags directly.
        if (Build.VERSION.SDK_INT >= 35) {
            WindowInsetsHelper.applyLightBars35(window, z);
            return;
        }
        if (Build.VERSION.SDK_INT >= 30) {
            WindowInsetsHelper.applyLightBars30(window, z);
            return;
        }
        View decorView = window.getDecorView();
        int systemUiVisibility = decorView.getSystemUiVisibility();
        // z true clears the bits in 0x700 and false sets them; every other visibility bit keeps
        // its value.
        decorView.setSystemUiVisibility(z ? systemUiVisibility & ~0x700 : systemUiVisibility | 0x700);
    }

    /**
     * Any IllegalArgumentException from parsing yields null; other exceptions propagate.
     */
    public static final ParsedUrl parseHttpUrl(String str) {
        str.getClass();
        try {
            ParsedUrlBuilder parsedUrlBuilder = new ParsedUrlBuilder();
            parsedUrlBuilder.parse(null, str);
            return parsedUrlBuilder.build();
        } catch (IllegalArgumentException e) {
            return null;
        }
    }
    /** canonicalizeHost under the name the filter parser and rule readers use. */
    public static final String normalize(String host, boolean allowTrailingDot) {
        return canonicalizeHost(host, allowTrailingDot);
    }

    /** parseHttpUrl under the name the request engine uses. */
    public static final ParsedUrl parse(String url) {
        return parseHttpUrl(url);
    }

    /** A JavaScript-compatible regex for a removeparam rule; matchCase false ignores case. */
    public static final CompiledPattern compilePattern(String regex, boolean matchCase) {
        // Limit failures come through as null, while syntax errors still throw from
        // compileJsRegex.
        RegexPattern pattern = compileJsRegex(regex, matchCase);
        return pattern == null ? null : new CompiledPattern(pattern);
    }
}
