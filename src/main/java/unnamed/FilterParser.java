/*
 * Turns the text of a content-filter list into parsed rules, one line at a time, and hands each
 * result with its 1-based line number to the emit callback. parseFilterLines keeps a stack of
 * conditional blocks and recognises hosts-file lines (an IP address followed by host names). Other
 * lines go to a parser chosen by the separator marker they contain: parseNetworkRule for URL rules
 * with $options, createCosmeticFilter for element-hiding and scriptlet rules. Cosmetic selectors
 * that use an extended pseudo-class go on to parseStyleFallback, which tries parseExtendedCssRule
 * first and then SelectorParser, and parseDomains serves both rule families. A
 * FilterSyntaxException becomes a ParseError and a StackTraceFreeException becomes a SkippedFilter
 * with its ErrorKind, while other rejections go through Logger3.log and return null; only the
 * static tables and INSTANCE are shared between calls.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The class has no instance fields: the static methods do the line, network and domain parsing,
 * and INSTANCE lets the static parseFilterLines reach the instance methods createCosmeticFilter
 * and parseStyleFallback.
 */
public final class FilterParser {
   public static final FilterParser INSTANCE = new FilterParser();
   /**
    * parseFilterLines uses this splitter on a trimmed line to get the first token and to see
    * whether a second one exists, which is how hosts-file lines are spotted. It is reused on the
    * text before a '#' to list the host names.
    */
   public static final PathPattern TOKEN_SEPARATOR = new PathPattern("");
   /**
    * Openers of extended pseudo-classes. A cosmetic selector that contains any entry is sent to
    * procedural parsing. The plain CSS left after parseExtendedCssRule strips its supported
    * modifiers must contain none of them, so a leftover or nested extended pseudo-class rejects
    * the rule.
    */
   public static final List EXTENDED_PSEUDO_CLASSES = ListFactory.listOf(new String[]{":has-text(", ":matches-attr(", ":matches-css(", ":matches-css-before(", ":matches-css-after(", ":matches-media(", ":matches-path(", ":min-text-length(", ":upward(", ":xpath(", ":shadow(", ":content(", ":matches-prop(", ":contains(", ":-abp-contains(", "", ":-abp-properties(", "", ":if-not(", ":watch-attr(", ":style(", ":remove(", ":remove-attr(", ":remove-class("});
   /**
    * The argument of :remove-attr( or :remove-class( must match this pattern as a whole; an
    * argument that fails rejects the rule instead of being ignored.
    */
   public static final PathPattern REMOVE_ARGUMENT_PATTERN = new PathPattern("");
   /**
    * STYLE_PROPERTY_PATTERN and STYLE_VALUE_PATTERN are matched against each trimmed property name
    * and value in validateStyleAttribute, on top of the allowlist below.
    */
   public static final PathPattern STYLE_PROPERTY_PATTERN = new PathPattern("");
   public static final PathPattern STYLE_VALUE_PATTERN = new PathPattern("");
   /**
    * Allowlist of CSS properties that a :style( declaration may set. A property must match
    * STYLE_PROPERTY_PATTERN and also appear here by exact comparison, so a name in different case
    * is not found.
    */
   public static final Set ALLOWED_STYLE_PROPERTIES = ArrayOps.setOf(new String[]{"display", "height", "min-height", "max-height", "width", "min-width", "max-width", "margin", "margin-top", "margin-left", "margin-right", "margin-bottom", "padding", "padding-top", "padding-bottom", "position", "top", "bottom", "left", "right", "overflow", "overflow-x", "overflow-y", "pointer-events", "z-index", "opacity", "background", "background-image", "color", "visibility", "white-space", "transform"});

   // Returns the index of the parenthesis that closes the group opened at or after start, skipping quotes and attribute brackets.
   public static int findClosingParen(int start, String selector) {
      int length = selector.length();
      int index = start;
      // depth counts only parentheses seen outside quotes and outside [...] brackets. The first
      // '(' at or after start opens the group, and the method returns when depth falls back to
      // zero. Example: for ':has-text(a[x=")"])' with start 9, the ')' inside the bracket is
      // skipped and the final ')' at index 18 is returned.
      int depth = 0;
      int bracketDepth = 0;
      // A backslash makes the next character inert in every state, inside quotes as well, so an
      // escaped quote or parenthesis never changes quote or depth tracking.
      boolean escaped = false;
      Character quote = null;

      while(index < length) {
         char ch = selector.charAt(index);
         if (escaped) {
            escaped = false;
         } else if (ch == '\\') {
            escaped = true;
         } else if (quote != null) {
            if (ch == quote.charValue()) {
               quote = null;
            }
         } else {
            // Quotes are tracked only outside brackets. Inside [...] a quote character is an
            // ordinary character, and only bracket depth decides whether parentheses count. Once a
            // quote opens, everything up to the same quote character is skipped.
            if (StringOps.containsChar("\"'", ch) && bracketDepth == 0) {
               quote = ch;
            } else {
               if (ch == '[') {
                  ++bracketDepth;
               }

               if (ch == ']') {
                  --bracketDepth;
               }

               if (bracketDepth == 0) {
                  if (ch == '(') {
                     ++depth;
                  }

                  // A ')' met before any '(' drives depth below zero. Later groups then never
                  // bring it back to zero, and the scan ends with -1.
                  if (ch == ')') {
                     --depth;
                     if (depth == 0) {
                        return index;
                     }
                  }
               }
            }
         }

         ++index;
      }

      // -1 means the end was reached without balancing. Callers compare the result with their own
      // indices rather than assume success.
      return -1;
   }

   /**
    * Evaluates the expression of a conditional line and returns null whenever the expression
    * cannot be fully tokenised and evaluated. parseFilterLines stores the Boolean, null included,
    * in the ConditionState it pushes.
    */
   public static Boolean evaluateCondition(String expression) {
      // Input caps: an expression over 512 characters, or one that yields more than 128 tokens,
      // gives null before any evaluation, which bounds the work done per line.
      if (expression.length() <= 512) {
         PathPattern tokenPattern = new PathPattern("");
         int index = 0;
         // Tokens come from repeated matches of tokenPattern starting at offset 0, walked by
         // ParseIterator with a ParserFilter step. They are collected into a list so they can be
         // counted, joined and evaluated.
         ParseNode firstToken = tokenPattern.parse(0, expression);
         ParserFilter nextToken = new ParserFilter((byte)8);
         List tokens = StreamUtils.toList(new ParseIterator(firstToken, nextToken, (byte)1));
         if (tokens.size() <= 128) {
            String joined = CollectionOps.joinToString(tokens, "", null, null, null, 62);
            StringBuilder builder = new StringBuilder();

            // Builds a copy of the expression with every whitespace character removed; the joined
            // tokens are compared against this copy.
            for(; index < expression.length(); ++index) {
               char ch = expression.charAt(index);
               if (!CharUtils.isWhitespace(ch)) {
                  builder.append(ch);
               }
            }

            // every non-blank character must belong to a token
            if (joined.equals(builder.toString())) {
               // TaggedHolder evaluates the token list together with budget. The result is
               // returned only when budget.value equals tokens.size() after evaluate(); any other
               // count gives null.
               ByteBudget budget = new ByteBudget();
               Boolean result = (new TaggedHolder(tokens, budget, (byte)18)).evaluate();
               if (budget.value == tokens.size()) {
                  return result;
               }
            }
         }
      }

      return null;
   }

   /**
    * Parses a delimiter-separated domain list into four ordered sets without duplicates: plain
    * includes, '~' excludes, and their ".*" wildcard forms. An empty value returns
    * RuleFlags.EMPTY, and callers compare against it to tell whether a domain option has been set
    * yet.
    */
   public static RuleFlags parseDomains(String value, char delimiter) {
      if (value.length() == 0) {
         return RuleFlags.EMPTY;
      }

      LinkedHashSet includes = new LinkedHashSet<>();
      LinkedHashSet excludes = new LinkedHashSet<>();
      LinkedHashSet wildcardIncludes = new LinkedHashSet<>();
      LinkedHashSet wildcardExcludes = new LinkedHashSet<>();

      // Each entry is checked on its own. An empty entry is a syntax error and is reported as a
      // ParseError. An unsupported form goes through Logger3.log and makes the whole list return
      // null.
      for (String part : (List<String>)StringOps.split(value, new char[]{delimiter}, 6)) {
         if (part.length() == 0) {
            throw new FilterSyntaxException("empty domain restriction");
         }

         // '~' is stripped once for validation, but the raw part is read again later to choose
         // include or exclude. A ".*" suffix marks a wildcard entry: "~example.*" becomes
         // "example", is normalised, and goes into wildcardExcludes.
         String domainText = StringOps.removePrefix(part, "~");
         boolean wildcard = StringUtils.endsWith(domainText, ".*", false);
         // A '*' anywhere other than the ".*" suffix, or a leading '/', is unsupported. The
         // wildcard test runs on the text after '~', so "~a.*" counts as a wildcard too.
         if (StringOps.containsChar(domainText, '*') && !wildcard || StringOps.startsWithChar(domainText, '/')) {
            Logger3.log((ErrorKind)null);
            return null;
         }

         if (wildcard) {
            domainText = StringOps.removeSuffix(domainText, ".*");
         }

         // DomainUtils.normalize returns null for text it cannot accept as a host. That case is a
         // syntax error rather than a skip.
         String normalized = DomainUtils.normalize(domainText, false);
         if (normalized == null) {
            throw new FilterSyntaxException("invalid domain restriction");
         }

         if (wildcard) {
            // A wildcard entry whose normalised form contains ':' is rejected, so only colon-free
            // names may take the ".*" form.
            if (!StringOps.containsChar(normalized, ':')) {
               if (StringOps.startsWithChar(part, '~')) {
                  wildcardExcludes.add(normalized);
                  continue;
               }

               wildcardIncludes.add(normalized);
               continue;
            }

            Logger3.log((ErrorKind)null);
            return null;
         }

         if (StringOps.startsWithChar(part, '~')) {
            excludes.add(normalized);
            continue;
         }

         includes.add(normalized);
      }

      // The sets are LinkedHashSets, so a domain listed twice is stored once and the order of
      // first appearance is kept.
      return new RuleFlags(includes, excludes, wildcardIncludes, wildcardExcludes);
   }

   /**
    * Builds a network rule for one host name from a hosts-format line. Example: "ads.example.com"
    * gives the pattern "ads.example.com^", host-anchored, with anchorHost "ads.example.com". A
    * normalised name containing ':' is wrapped as "[...]" before "^" is appended, while the anchor
    * host stays unbracketed.
    */
   public static FilterResult makeHostsRule(String line) {
      String normalized = DomainUtils.normalize(line, false);
      if (normalized == null) {
         return new ParseError("invalid hosts hostname");
      }

      // A name with neither '.' nor ':', such as a single-label name, is skipped with
      // ErrorKind.OTHER rather than reported as an error.
      if (!StringOps.containsChar(normalized, '.') && !StringOps.containsChar(normalized, ':')) {
         return new SkippedFilter(ErrorKind.OTHER);
      }

      String pattern = StringOps.containsChar(normalized, ':') ? ConcatUtils.concat("[", normalized, "]") : normalized;
      // The UrlSpec arguments follow the order parseNetworkRule uses: pattern, host-anchored (true
      // here), start-anchored, end-anchored, match-case, anchor host, regex. The rule gets
      // RuleBody.DEFAULT, is not an exception, and its badfilter flag is false.
      return new NetworkResult(new BadFilterRule(new NetworkRule(new UrlSpec(pattern.concat("^"), true, false, false, false, normalized, false), RuleBody.DEFAULT, false, false, 0, (FilterDecision)null, false, (RemoveParamSpec)null, false), false));
   }

   /**
    * Parses one network rule line of the form "[@@]pattern[$options]" into a NetworkResult. A
    * problem either throws FilterSyntaxException, reported as a ParseError, or goes through
    * Logger3.log and returns null. All options are validated before the URL pattern is examined.
    */
   public static NetworkResult parseNetworkRule(String line, boolean trusted) {
      String rule = line;
      // An "@@" prefix makes an exception rule. It is removed before the pattern and options are
      // split, and several options later behave differently on exception rules.
      boolean isExceptionRule = StringUtils.startsWith(line, "@@", false);
      if (isExceptionRule) {
         rule = line.substring(2);
      }

      // index of the slash that closes a /regex/ pattern
      int closingSlash;
      // For a rule that starts with '/', finds the slash that closes the regex, skipping escaped
      // characters and any '/' inside a [...] class. Example: in "/ads\/[/]x/$script" the slashes
      // at 5 and 7 are skipped and closingSlash is 10. A rule that does not start with '/', or has
      // no closing slash, leaves closingSlash at -1.
      regexEnd: {
         if (StringOps.startsWithChar(rule, '/')) {
            int length = rule.length();
            closingSlash = 1;
            boolean escaped = false;
            boolean inBrackets = false;

            for(; closingSlash < length; ++closingSlash) {
               char ch = rule.charAt(closingSlash);
               if (escaped) {
                  escaped = false;
               } else if (ch == '\\') {
                  escaped = true;
               } else if (ch == '[') {
                  inBrackets = true;
               } else if (ch == ']') {
                  inBrackets = false;
               } else if (ch == '/' && !inBrackets) {
                  break regexEnd;
               }
            }
         }

         closingSlash = -1;
      }

      int optionsIndex;
      optionsStart: {
         // When the closing slash is the last character there are no options, and when '$' follows
         // it the options start there. If anything else follows, the slash is not used as a
         // boundary, and the first '$' anywhere in the rule is used instead.
         if (StringOps.startsWithChar(rule, '/') && closingSlash > 0) {
            if (closingSlash != rule.length() - 1) {
               Character next = StringOps.charAtOrNull(closingSlash + 1, rule);
               if (next == null || next.charValue() != '$') {
                  optionsIndex = StringOps.indexOfChar(rule, '$', 0, 6);
                  break optionsStart;
               }
            }

            if (closingSlash == rule.length() - 1) {
               optionsIndex = -1;
            } else {
               optionsIndex = closingSlash + 1;
            }
         } else {
            optionsIndex = StringOps.indexOfChar(rule, '$', 0, 6);
         }
      }

      String pattern;
      // A rule that begins with '$', such as "$script,third-party", has no pattern text and gets
      // "*". With no '$' at all, the whole rule is the pattern.
      if (optionsIndex == 0) {
         pattern = "*";
      } else if (optionsIndex > 0) {
         pattern = rule.substring(0, optionsIndex);
      } else {
         pattern = rule;
      }

      List options;
      if (optionsIndex >= 0) {
         String optionsText = rule.substring(optionsIndex + 1);
         // options are separated by commas that are not escaped
         Pattern separator = Pattern.compile("(?<!\\\\),");
         Matcher matcher = separator.matcher(optionsText);
         // A single option needs no list. Otherwise the text is cut at each unescaped comma, and
         // an escaped comma stays in its piece as "\," so that removeparam can unescape it later.
         // Example: "script,domain=a.com" gives ["script", "domain=a.com"].
         if (!matcher.find()) {
            options = ListFactory.singletonList(optionsText.toString());
         } else {
            ArrayList parts = new ArrayList<>(10);
            int from = 0;

            do {
               parts.add(optionsText.subSequence(from, matcher.start()).toString());
               from = matcher.end();
            } while(matcher.find());

            parts.add(optionsText.subSequence(from, optionsText.length()).toString());
            options = parts;
         }
      } else {
         options = EmptyLists.EMPTY;
      }

      RuleFlags domains = RuleFlags.EMPTY;
      // optionNames holds each option reduced to its lowercase name, without a leading '~' or any
      // "=value". It feeds the early rejections below and the final "all" check.
      ArrayList optionNames = new ArrayList<>(CollectionUtils2.sizeOrDefault(options, 10));
      Iterator nameIterator = options.iterator();

      while(nameIterator.hasNext()) {
         String name = StringOps.removePrefix(StringOps.substringBefore((String)nameIterator.next(), '='), "~");
         optionNames.add(name.toLowerCase(Locale.ROOT));
      }

      // Pop-up options are not supported; they reject the whole rule with ErrorKind.POPUP.
      if (optionNames.contains("popup") || optionNames.contains("popunder")) {
         Logger3.log(ErrorKind.POPUP);
         return null;
      }

      if (optionNames.contains("")) {
         Logger3.log(ErrorKind.CSP);
         return null;
      }

      // Every option name must be a known content type or in the accepted name set before any
      // option is applied. One unknown option therefore rejects the rule even when all the others
      // are valid.
      for (String option : (List<String>)options) {
         String name = StringOps.removePrefix(StringOps.substringBefore(option, '='), "~").toLowerCase(Locale.ROOT);
         if (TypeIds.lookup(name) == null && !ArrayOps.setOf(new String[]{"all", "domain", "from", "", "denyallow", "redirect", "redirect-rule", "rewrite", "empty", "third-party", "", "first-party", "", "method", "match-case", "important", "badfilter", "generichide", "ghide", "elemhide", "ehide", "removeparam", "queryprune", "_"}).contains(name)) {
            Logger3.log((ErrorKind)null);
            return null;
         }
      }

      Iterator optionIterator = options.iterator();
      // Accumulators for the option loop. methods and excludedMethods start as the same shared
      // empty set and are replaced, never mutated. thirdParty stays null unless a party option
      // appears. exceptionMask rises to 1 for elemhide exceptions and to 2 for generichide ones.
      Set methods = EmptySets.EMPTY;
      Set excludedMethods = methods;
      Boolean thirdParty = null;
      RemoveParamSpec removeParam = null;
      FilterDecision redirectDirective = null;
      int exceptionMask = 0;
      int includeTypes = 0;
      int excludeTypes = 0;
      boolean removeRedirect = false;
      boolean matchCase = false;
      boolean important = false;
      boolean badFilter = false;
      RuleFlags targetDomains = domains;

      while(optionIterator.hasNext()) {
         String option = (String)optionIterator.next();
         // Each option yields negated (a leading '~'), optionName (lowercase, without '~' and
         // "=value") and value (the text after the first '=', or ""). Example:
         // "domain=a.com|~b.com" gives name "domain" and value "a.com|~b.com".
         boolean negated = StringOps.startsWithChar(option, '~');
         String optionName = StringOps.removePrefix(StringOps.substringBefore(option, '='), "~").toLowerCase(Locale.ROOT);
         String value = StringOps.substringAfter('=', option, "");
         Integer typeId = TypeIds.lookup(optionName);
         // A content-type option ORs its bit into the include or exclude mask: "script,~image"
         // sets the script bit in includeTypes and the image bit in excludeTypes. A type option
         // that carries "=value" rejects the rule.
         if (typeId != null) {
            if (!StringOps.containsChar(option, '=')) {
               if (negated) {
                  excludeTypes |= typeId.intValue();
               } else {
                  includeTypes |= typeId.intValue();
               }
               continue;
            }

            Logger3.log((ErrorKind)null);
            return null;
         }

         // The nested labelled blocks are jump targets, and each switch case breaks to the label
         // whose handler follows that block. removeParamOption leads to removeparam handling,
         // redirectOption to redirect handling, domainOption to domain parsing, flagOption to flag
         // options and partyOption to the party check. A plain break falls to the target-domain
         // code for "to" and "denyallow".
         partyOption: {
            flagOption: {
               domainOption: {
                  redirectOption: {
                     removeParamOption: {
                        switch (optionName) {
                           case "first-party":
                              break partyOption;
                           case "domain":
                              break domainOption;
                           case "method":
                              // method may appear once, not negated, and with a value. Entries are
                              // uppercased with Locale.ROOT and may hold only A-Z and '-' ('[' is
                              // the character after 'Z'). Example: "get" becomes "GET", and
                              // "~post" goes into negatedMethods as "POST". An entry with a digit,
                              // or an empty entry, rejects the rule.
                              if (!negated && value.length() != 0 && methods.isEmpty() && excludedMethods.isEmpty()) {
                                 LinkedHashSet includedMethods = new LinkedHashSet<>();
                                 LinkedHashSet negatedMethods = new LinkedHashSet<>();

                                 for (String methodPart : (List<String>)StringOps.split(value, new char[]{}, 6)) {
                                    String method = StringOps.removePrefix(methodPart, "~").toUpperCase(Locale.ROOT);
                                    if (method.length() != 0) {
                                       for(int index = 0; index < method.length(); ++index) {
                                          char ch = method.charAt(index);
                                          if (('A' > ch || ch >= '[') && ch != '-') {
                                             Logger3.log((ErrorKind)null);
                                             return null;
                                          }
                                       }

                                       if (StringOps.startsWithChar(methodPart, '~')) {
                                          negatedMethods.add(method);
                                          continue;
                                       }

                                       includedMethods.add(method);
                                       continue;
                                    }

                                    Logger3.log((ErrorKind)null);
                                    return null;
                                 }

                                 methods = includedMethods;
                                 excludedMethods = negatedMethods;
                                 continue;
                              }

                              Logger3.log((ErrorKind)null);
                              return null;
                           case "third-party":
                              break partyOption;
                           case "redirect":
                              break redirectOption;
                           case "redirect-rule":
                              break redirectOption;
                           case "removeparam":
                              break removeParamOption;
                           case "queryprune":
                              break removeParamOption;
                           case "_":
                              // Only the bare "_" option is accepted, and it does nothing. "_=x"
                              // and "~_" share the name but are rejected.
                              if (!option.equals("_")) {
                                 Logger3.log((ErrorKind)null);
                                 return null;
                              }
                              continue;
                           case "1p":
                              break partyOption;
                           case "3p":
                              break partyOption;
                           case "to":
                              break;
                           case "all":
                              // "all" adds every type bit through TypeIds.ALL, and its negated or
                              // valued forms are rejected. The same name also sets matchAll on the
                              // finished rule.
                              if (!negated && !StringOps.containsChar(option, '=')) {
                                 includeTypes |= TypeIds.ALL;
                                 continue;
                              }

                              Logger3.log((ErrorKind)null);
                              return null;
                           case "from":
                              break domainOption;
                           case "empty":
                              break redirectOption;
                           case "rewrite":
                              break redirectOption;
                           case "denyallow":
                              break;
                           default:
                              break flagOption;
                        }

                        // Shared by "to" and "denyallow": the option must not be negated, must
                        // have a non-empty value, and applies only while targetDomains is still
                        // EMPTY. The two options therefore cannot be combined or repeated.
                        if (!negated && value.length() != 0 && Equality.areEqual(targetDomains, RuleFlags.EMPTY)) {
                           // denyallow entries may not be negated; they are re-joined with '|'
                           // through a ParserFilter before parseDomains. "to" hands its value
                           // straight to parseDomains with '|'.
                           if (optionName.equals("denyallow")) {
                              List deniedDomains = StringOps.split(value, new char[]{}, 6);
                              if (!deniedDomains.isEmpty()) {
                                 Iterator deniedIterator = deniedDomains.iterator();

                                 while(deniedIterator.hasNext()) {
                                    if (StringOps.startsWithChar((String)deniedIterator.next(), '~')) {
                                       Logger3.log((ErrorKind)null);
                                       return null;
                                    }
                                 }
                              }

                              targetDomains = parseDomains(CollectionOps.joinToString(StringOps.split(value, new char[]{}, 6), "|", null, null, new ParserFilter((byte)9), 30), '|');
                              continue;
                           }

                           targetDomains = parseDomains(value, '|');
                           continue;
                        }

                        Logger3.log((ErrorKind)null);
                        return null;
                     }

                     // Only the first non-negated removeparam or queryprune is kept. Escaped
                     // commas are unescaped and the value is trimmed, so "removeparam=a\,b" yields
                     // the parameter "a,b". If RemoveParamSpec throws IllegalArgumentException,
                     // the rule is rejected.
                     if (!negated && removeParam == null) {
                        try {
                           String parameter = StringOps.trim(StringUtils.replace(value, "\\,", ",", false)).toString();
                           removeParam = new RemoveParamSpec(parameter);
                           continue;
                        } catch (IllegalArgumentException invalidParameter) {
                           Logger3.log((ErrorKind)null);
                           return null;
                        }
                     }

                     Logger3.log((ErrorKind)null);
                     return null;
                  }

                  // On an exception rule, a bare "redirect-rule" only marks the rule as removing
                  // redirects. Any other redirect-type option on an exception rule reaches the
                  // rejection at the end of this block.
                  if (isExceptionRule && optionName.equals("redirect-rule") && !negated && value.length() == 0) {
                     removeRedirect = true;
                     continue;
                  }

                  // A blocking rule accepts one redirect-type option, not negated, and "empty"
                  // must not carry "=value". A second such option finds redirectDirective already
                  // set and is rejected.
                  if (!isExceptionRule && !negated && redirectDirective == null && (!optionName.equals("empty") || !StringOps.containsChar(option, '='))) {
                     // a trailing ":<number>" is a priority, not part of the resource name
                     if (StringUtils.toIntOrNull(StringOps.substringAfterLast(value, ':')) != null) {
                        value = StringOps.substringBeforeLast(value, ':');
                     }

                     // removeRedirect records whether the option was redirect-rule.
                     // redirectDirective starts as EMPTY_TEXT, which stays the answer for "empty",
                     // for the value "empty", and for nooptext or noop.txt, whose branch continues
                     // without changing it. Example: "redirect=1x1.gif:10" loses ":10" above and
                     // ends as TRANSPARENT_GIF.
                     removeRedirect = optionName.equals("redirect-rule");
                     boolean emptyOption = optionName.equals("empty");
                     redirectDirective = FilterDecision.EMPTY_TEXT;
                     if (!emptyOption && !value.equals("empty")) {
                        if (ArrayOps.setOf(new String[]{"", "noop.js", "abp-resource:blank-js"}).contains(value)) {
                           redirectDirective = FilterDecision.EMPTY_SCRIPT;
                        } else if (ArrayOps.setOf(new String[]{"noopcss", "noop.css"}).contains(value)) {
                           redirectDirective = FilterDecision.EMPTY_STYLESHEET;
                        } else {
                           boolean htmlResource = ArrayOps.setOf(new String[]{"", "noop.html"}).contains(value);
                           FilterDecision emptyHtml = FilterDecision.EMPTY_HTML;
                           // noop.html and noopframe both skip the resource checks and fall
                           // through to EMPTY_HTML after them.
                           if (!htmlResource) {
                              if (ArrayOps.setOf(new String[]{"nooptext", "noop.txt"}).contains(value)) {
                                 continue;
                              }

                              if (!value.equals("noopframe")) {
                                 if (ArrayOps.setOf(new String[]{"1x1.gif", "1x1-transparent.gif"}).contains(value)) {
                                    redirectDirective = FilterDecision.TRANSPARENT_GIF;
                                    continue;
                                 }

                                 if (ArrayOps.setOf(new String[]{"2x2.png", "2x2-transparent.png"}).contains(value)) {
                                    redirectDirective = FilterDecision.TRANSPARENT_2X2_PNG;
                                    continue;
                                 }

                                 if (value.equals("1x1.png")) {
                                    redirectDirective = FilterDecision.TRANSPARENT_PNG;
                                    continue;
                                 }

                                 if (ArrayOps.setOf(new String[]{"noopjson", "noop.json"}).contains(value)) {
                                    redirectDirective = FilterDecision.EMPTY_JSON;
                                    continue;
                                 }

                                 if (ArrayOps.setOf(new String[]{"noopmp3-0.1s", "", "abp-resource:blank-mp3"}).contains(value)) {
                                    redirectDirective = FilterDecision.SILENT_MP3;
                                    continue;
                                 }

                                 if (value.equals("")) {
                                    redirectDirective = FilterDecision.SILENT_HALF_SECOND_MP3;
                                    continue;
                                 }

                                 if (ArrayOps.setOf(new String[]{"noopmp4", "noopmp4-1s", "", "abp-resource:blank-mp4"}).contains(value)) {
                                    redirectDirective = FilterDecision.SILENT_MP4;
                                    continue;
                                 }

                                 if (ArrayOps.setOf(new String[]{"32x32.png", "32x32-transparent.png"}).contains(value)) {
                                    redirectDirective = FilterDecision.TRANSPARENT_32X32_PNG;
                                    continue;
                                 }

                                 if (ArrayOps.setOf(new String[]{"3x2.png", "3x2-transparent.png"}).contains(value)) {
                                    redirectDirective = FilterDecision.TRANSPARENT_3X2_PNG;
                                    continue;
                                 }

                                 // A name not in the fixed table is first mapped as an alias,
                                 // through ANALYTICS_SCRIPTS before ADS_SCRIPTS. The mapped
                                 // resource name replaces the value for the checks that follow.
                                 String alias = (String)AdScriptMappings.ANALYTICS_SCRIPTS.get(StringOps.removeSuffix(value, ""));
                                 if (alias != null || (alias = (String)AdScriptMappings.ADS_SCRIPTS.get(StringOps.removeSuffix(value, ""))) != null) {
                                    value = alias;
                                 }

                                 // Resources in ALWAYS_BLOCKED_SCRIPTS are accepted only from
                                 // trusted lists; otherwise the rule is rejected with
                                 // ErrorKind.SCRIPTLET_TRUST.
                                 if (AdScriptMappings.ALWAYS_BLOCKED_SCRIPTS.contains(value) && !trusted) {
                                    Logger3.log(ErrorKind.SCRIPTLET_TRUST);
                                    return null;
                                 }

                                 // Searches FilterDecision.ENTRIES linearly for the first entry
                                 // whose resourceName equals the value. A name with no entry
                                 // rejects the rule.
                                 ResourceEntries entries = FilterDecision.ENTRIES;
                                 ResourceIterator entryIterator = RuntimeSupport.iteratorOf(entries, entries);
                                 Object match;

                                 do {
                                    if (!entryIterator.hasNext()) {
                                       match = null;
                                       break;
                                    }

                                    match = entryIterator.next();
                                 } while(!Equality.areEqual(((FilterDecision)match).resourceName, value));

                                 redirectDirective = (FilterDecision)match;
                                 if (redirectDirective == null) {
                                    Logger3.log((ErrorKind)null);
                                    return null;
                                 }
                                 continue;
                              }
                           }

                           redirectDirective = emptyHtml;
                        }
                     }
                     continue;
                  }

                  Logger3.log((ErrorKind)null);
                  return null;
               }

               // domain and from need a non-negated, non-empty value, or they throw a syntax
               // error. Only the first one sets domains; a second is rejected because domains no
               // longer equals RuleFlags.EMPTY.
               if (negated || value.length() == 0) {
                  throw new FilterSyntaxException("missing or negated domain restriction");
               }

               if (Equality.areEqual(domains, RuleFlags.EMPTY)) {
                  domains = parseDomains(value, '|');
                  continue;
               }

               Logger3.log((ErrorKind)null);
               return null;
            }

            // A flag option cannot be negated ("~important" is a syntax error) and cannot carry a
            // value (rejected below). Accepted names that have no case here are ignored by the
            // default branch.
            if (negated) {
               String message = "invalid negation of ".concat(optionName);
               throw new FilterSyntaxException(message);
            }

            if (!StringOps.containsChar(option, '=')) {
               elementHiding: {
                  switch (optionName) {
                     case "important":
                        // important is accepted only on blocking rules.
                        if (!isExceptionRule) {
                           important = true;
                           continue;
                        }

                        Logger3.log((ErrorKind)null);
                        return null;
                     case "elemhide":
                        break elementHiding;
                     case "ehide":
                        break elementHiding;
                     case "ghide":
                        break;
                     case "generichide":
                        break;
                     case "match-case":
                        matchCase = true;
                        continue;
                     case "badfilter":
                        badFilter = true;
                        continue;
                     default:
                        continue;
                  }

                  // elemhide and ehide need an exception rule and raise exceptionMask to at least
                  // 1 with Math.max, so they never lower the 2 set by generichide. Example:
                  // "generichide,elemhide" ends at 2, and so does the reverse order.
                  if (isExceptionRule) {
                     exceptionMask = Math.max(exceptionMask, 1);
                     continue;
                  }

                  Logger3.log((ErrorKind)null);
                  return null;
               }

               // ghide and generichide need an exception rule and set exceptionMask to 2.
               if (isExceptionRule) {
                  exceptionMask = 2;
                  continue;
               }

               Logger3.log((ErrorKind)null);
               return null;
            }

            Logger3.log((ErrorKind)null);
            return null;
         }

         // Party options take no value. third-party gives true, first-party gives false, and a
         // leading '~' flips the answer, so "~first-party" also gives true.
         if (StringOps.containsChar(option, '=')) {
            Logger3.log((ErrorKind)null);
            return null;
         }

         boolean isThirdParty;
         if ((optionName.equals("third-party") || optionName.equals("")) != negated) {
            isThirdParty = true;
         } else {
            isThirdParty = false;
         }

         // Repeating a party option with the same answer is allowed. Conflicting ones, such as
         // "third-party,first-party", reject the rule.
         if (thirdParty != null && !thirdParty.equals(isThirdParty)) {
            Logger3.log((ErrorKind)null);
            return null;
         }

         thirdParty = isThirdParty;
      }

      // removeparam cannot share a rule with a redirect, with redirect removal, or with an
      // element-hiding exception mask.
      if (removeParam != null && (redirectDirective != null || removeRedirect || exceptionMask != 0)) {
         Logger3.log((ErrorKind)null);
         return null;
      }

      // The body is built from the collected options before the URL pattern is checked. A pattern
      // that turns out empty is a syntax error, and one over 4096 characters is rejected.
      RuleBody body = new RuleBody(domains, targetDomains, includeTypes, excludeTypes, thirdParty, methods, excludedMethods);
      if (pattern.length() == 0) {
         throw new FilterSyntaxException("missing URL pattern");
      }

      if (pattern.length() > 4096) {
         Logger3.log((ErrorKind)null);
         return null;
      }

      // "||" anchors to a host, a single leading '|' to the start of the URL, and a trailing '|'
      // to the end. Example: "||a.com^|" has startOffset 2 and remainingTail 8, leaving urlPattern
      // "a.com^". "||" alone gives remainingTail 1, which is not above 2, so it is a syntax error.
      boolean hostAnchored = StringUtils.startsWith(pattern, "||", false);
      boolean startAnchored = !hostAnchored && StringOps.startsWithChar(pattern, '|');
      int endAnchored = StringOps.endsWithChar(pattern, '|') ? 1 : 0;
      int startOffset;
      if (hostAnchored) {
         startOffset = 2;
      } else if (startAnchored) {
         startOffset = 1;
      } else {
         startOffset = 0;
      }

      int remainingTail = pattern.length() - endAnchored;
      if (remainingTail <= startOffset) {
         throw new FilterSyntaxException("missing URL pattern");
      }

      String urlPattern = pattern.substring(startOffset, remainingTail);
      if (urlPattern.length() == 0) {
         throw new FilterSyntaxException("missing URL pattern");
      }

      UrlSpec urlSpec;
      // A pattern wrapped in slashes is a regex: the text between them goes to UrlSpec with the
      // regex flag and matchCase, and an IllegalArgumentException from UrlSpec rejects the rule.
      // Example: "/ads/" gives the regex "ads". A lone "/" is too short and is treated as plain
      // text.
      if (StringOps.startsWithChar(pattern, '/') && StringOps.endsWithChar(pattern, '/') && pattern.length() > 1) {
         try {
            String regex = pattern.substring(1, pattern.length() - 1);
            urlSpec = new UrlSpec(regex, false, false, false, matchCase, (String)null, true);
         } catch (IllegalArgumentException invalidRegex) {
            Logger3.log((ErrorKind)null);
            return null;
         }
      } else {
         // A plain pattern may not contain a backslash.
         if (StringOps.containsChar(urlPattern, '\\')) {
            Logger3.log((ErrorKind)null);
            return null;
         }

         // domainOnly is the text before the first '/', '^', ':' or '?', so "a.com:8080/x" gives
         // "a.com". It decides whether a host-anchored pattern has a wildcard in its host.
         String domainOnly = StringOps.substringBefore(StringOps.substringBefore(StringOps.substringBefore(StringOps.substringBefore(urlPattern, '/'), '^'), ':'), '?');
         String anchorHost;
         if (hostAnchored) {
            // A host that contains '*' gets no anchorHost. The part before the first '*', when it
            // is not empty, must still pass DomainUtils.normalize with its second argument true.
            if (StringOps.containsChar(domainOnly, '*')) {
               String hostPrefix = StringOps.substringBefore(domainOnly, '*');
               if (hostPrefix.length() > 0 && DomainUtils.normalize(hostPrefix.concat(""), true) == null) {
                  Logger3.log((ErrorKind)null);
                  return null;
               }

               anchorHost = null;
            } else {
               int hostEnd;
               // Without a leading '[', the host ends at the first character the containsChar test
               // accepts, or at the end of urlPattern when none does. The -1 from running off the
               // end is turned into the full length.
               if (!StringOps.startsWithChar(urlPattern, '[')) {
                  int length = urlPattern.length();
                  hostEnd = 0;

                  while(true) {
                     if (hostEnd < length) {
                        if (!StringOps.containsChar("", urlPattern.charAt(hostEnd))) {
                           ++hostEnd;
                           continue;
                        }
                     } else {
                        hostEnd = -1;
                     }

                     if (hostEnd < 0) {
                        hostEnd = urlPattern.length();
                     }
                     break;
                  }
               } else {
                  // A bracketed address ends just after its ']': "[::1]:80/x" gives hostEnd 5 and
                  // host "[::1]". A missing ']', or one at index 0, is a syntax error.
                  int closingBracket = StringOps.indexOfChar(urlPattern, ']', 0, 6);
                  Integer bracketIndex = closingBracket;
                  if (closingBracket <= 0) {
                     bracketIndex = null;
                  }

                  if (bracketIndex == null) {
                     throw new FilterSyntaxException("invalid host anchor");
                  }

                  hostEnd = bracketIndex.intValue() + 1;
               }

               String host = urlPattern.substring(0, hostEnd);
               // An empty host is a syntax error, unless urlPattern starts with '*'; that case is
               // rejected through Logger3.log instead.
               if (host.length() == 0) {
                  if (!StringOps.startsWithChar(urlPattern, '*')) {
                     throw new FilterSyntaxException("missing host anchor");
                  }

                  Logger3.log((ErrorKind)null);
                  return null;
               }

               if (!StringOps.startsWithChar(urlPattern, '[')) {
                  // A '*' directly after an unbracketed host is rejected.
                  Character afterHost = StringOps.charAtOrNull(hostEnd, urlPattern);
                  if (afterHost != null && afterHost.charValue() == '*') {
                     Logger3.log((ErrorKind)null);
                     return null;
                  }
               }

               // normalize gets true only when the host runs to the end of the pattern and the
               // rule is not end-anchored. A null result is a syntax error.
               anchorHost = DomainUtils.normalize(host, hostEnd == urlPattern.length() && endAnchored == 0);
               if (anchorHost == null) {
                  throw new FilterSyntaxException("invalid host anchor");
               }

               String bracketedHost;
               if (StringOps.containsChar(anchorHost, ':')) {
                  bracketedHost = ConcatUtils.concat("[", anchorHost, "]");
               } else {
                  bracketedHost = anchorHost;
               }

               // The pattern is rebuilt with the normalised host, which is re-bracketed if it
               // contains ':'. anchorHost survives only when the character right after the host is
               // '^', '/' or ':', or the rule is end-anchored. A host that ends the pattern with
               // no end anchor leaves anchorHost null.
               urlPattern = bracketedHost.concat(urlPattern.substring(hostEnd));
               List separators = ListFactory.listOf(new Character[]{'^', '/', ':'});
               if (!CollectionOps.containsElement(StringOps.charAtOrNull(bracketedHost.length(), urlPattern), separators) && endAnchored == 0) {
                  anchorHost = null;
               }
            }
         } else {
            anchorHost = null;
         }

         // Plain patterns are lowercased with Locale.ROOT unless match-case was given; anchorHost
         // was already normalised above.
         if (!matchCase) {
            urlPattern = urlPattern.toLowerCase(Locale.ROOT);
         }

         urlSpec = new UrlSpec(urlPattern, hostAnchored, startAnchored, endAnchored != 0, matchCase, anchorHost, false);
      }

      // matchAll comes from the option names rather than from includeTypes, so it is true only
      // when an "all" option was present.
      boolean matchAll = optionNames.contains("all");
      NetworkRule networkRule = new NetworkRule(urlSpec, body, isExceptionRule, important, exceptionMask, redirectDirective, removeRedirect, removeParam, matchAll);
      // The badfilter flag is kept beside the network rule rather than inside it.
      BadFilterRule badFilterRule = new BadFilterRule(networkRule, badFilter);
      return new NetworkResult(badFilterRule);
   }

   /**
    * Parses a selector with procedural extras into a CosmeticProcedure. Modifiers are removed from
    * the end in a fixed order: :style(, :matches-media(, :remove(), :remove-attr( and
    * :remove-class(, :upward(, then :has-text(. What is left must pass isSafeText and the
    * pseudo-class check, and any failure goes through Logger3.log and returns null.
    */
   public static CosmeticProcedure parseExtendedCssRule(String selector, RuleFlags domains) {
      String rawSelector = selector;
      // Procedural rules need at least one positive domain, plain or wildcard; a generic rule, or
      // one with only exclusions, is rejected.
      if (domains.includes.isEmpty() && domains.wildcardIncludes.isEmpty()) {
         Logger3.log((ErrorKind)null);
         return null;
      }

      // The last ":style(" is used only if the selector ends with ')'. Example:
      // "div.ad:style(display: none)" yields styleRaw "display: none" and leaves rawSelector
      // "div.ad". validateStyleAttribute checks the declarations before the cut.
      int styleIndex = StringOps.lastIndexOfString(0, 6, selector, ":style(");
      String styleRaw;
      if (styleIndex >= 0 && StringOps.endsWithChar(selector, ')')) {
         styleRaw = selector.substring(styleIndex + ":style(".length(), selector.length() - 1);
         validateStyleAttribute(styleRaw);
         rawSelector = selector.substring(0, styleIndex);
      } else {
         styleRaw = null;
      }

      // A :matches-media( rule must end with that group, and it returns at once. mediaIndex + 14
      // is the index of its '(' and mediaIndex + 15 the first query character. Example:
      // "div:matches-media((max-width: 600px))" gives mediaQuery "(max-width: 600px)" and CSS
      // selector "div", used with styleRaw or with the default display: none style.
      int mediaIndex = StringOps.indexOfString(rawSelector, ":matches-media(", 0, false, 6);
      List pseudoClasses = EXTENDED_PSEUDO_CLASSES;
      if (mediaIndex >= 0) {
         int mediaEnd = findClosingParen(mediaIndex + 14, rawSelector);
         int valueStart = mediaIndex + 15;
         // If findClosingParen fails, the end is clamped to valueStart so the substring call
         // cannot throw. The rule is then rejected because mediaEnd is not the last index.
         String mediaQuery = StringOps.trim(rawSelector.substring(valueStart, mediaEnd < valueStart ? valueStart : mediaEnd)).toString();
         String cssSelector = rawSelector.substring(0, mediaIndex);
         if (mediaEnd == rawSelector.length() - 1) {
            int length = mediaQuery.length();
            if (1 <= length && length < 257) {
               Pattern mediaPattern = Pattern.compile("");
               if (mediaPattern.matcher(mediaQuery).matches() && ScriptletRules.isValidSelector(cssSelector) && isSafeText(256, cssSelector)) {
                  if (pseudoClasses == null || !pseudoClasses.isEmpty()) {
                     Iterator pseudoIterator = pseudoClasses.iterator();

                     while(pseudoIterator.hasNext()) {
                        if (StringOps.containsString(cssSelector, (CharSequence)pseudoIterator.next(), false)) {
                           Logger3.log((ErrorKind)null);
                           return null;
                        }
                     }
                  }

                  return new CosmeticProcedure(cssSelector, (String)null, 0, false, styleRaw == null ? "display: none !important;" : styleRaw, (String)null, (String)null, (String)null, (String)null, false, mediaQuery, (String)null, 3054);
               }
            }
         }

         Logger3.log((ErrorKind)null);
         return null;
      }

      // A trailing ":remove()" is cut off and counted as a modifier through remove.
      int remove = StringUtils.endsWith(rawSelector, ":remove()", false) ? 1 : 0;
      if (remove != 0) {
         rawSelector = StringOps.removeSuffix(rawSelector, ":remove()");
      }

      ValuePair removeAttrPair = new ValuePair(":remove-attr(", Boolean.TRUE);
      String removeAttr = null;
      String removeClassValue = null;

      // :remove-attr( is handled before :remove-class(. Each is taken from its last occurrence,
      // and only while the selector still ends with ')'. Example: "a:remove-class(x)" gives
      // removeClassValue "x" and rawSelector "a". An argument that fails REMOVE_ARGUMENT_PATTERN
      // rejects the rule.
      for (ValuePair pair : (List<ValuePair>)ListFactory.listOf(new ValuePair[]{removeAttrPair, new ValuePair(":remove-class(", Boolean.FALSE)})) {
         String prefix = (String)pair.first;
         boolean isAttribute = (Boolean)pair.second;
         int prefixIndex = StringOps.lastIndexOfString(0, 6, rawSelector, prefix);
         if (prefixIndex >= 0 && StringOps.endsWithChar(rawSelector, ')')) {
            String argument = rawSelector.substring(prefix.length() + prefixIndex, rawSelector.length() - 1);
            if (REMOVE_ARGUMENT_PATTERN.matches(argument)) {
               if (isAttribute) {
                  removeAttr = argument;
               } else {
                  removeClassValue = argument;
               }

               rawSelector = rawSelector.substring(0, prefixIndex);
               continue;
            }

            Logger3.log((ErrorKind)null);
            return null;
         }
      }

      // Only a trailing :upward( whose argument has no parentheses is recognised.
      Pattern upwardPattern = Pattern.compile(":upward\\(([^()]*)\\)$");
      Matcher upwardMatcher = upwardPattern.matcher(rawSelector);
      RegexMatch upwardMatch = RegexMatches.find(upwardMatcher, 0, rawSelector);
      String upwardSelector;
      int upward;
      if (upwardMatch != null) {
         upwardSelector = (String)((MatchGroups)upwardMatch.groupValues()).get(1);
         // Examples: ":upward(2)" climbs 2 ancestors and has no upwardSelector. ":upward(.box)"
         // keeps ".box" as upwardSelector once it passes isSafeText. ":upward(7)" is out of range,
         // so "7" is kept as selector text with upward 0.
         Integer upwardCount = StringUtils.toIntOrNull(upwardSelector);
         if (upwardCount != null) {
            upward = upwardCount;
         } else {
            upward = 0;
         }

         // a small number climbs that many ancestors, anything else is an ancestor selector
         if (1 <= upward && upward < 5) {
            upwardSelector = null;
         } else {
            if (!isSafeText(128, upwardSelector)) {
               Logger3.log((ErrorKind)null);
               return null;
            }

            upward = 0;
         }

         rawSelector = rawSelector.substring(0, upwardMatch.range().first);
      } else {
         upwardSelector = null;
         upward = 0;
      }

      // :has-text( is accepted once, and its group is closed with findClosingParen from its '(' at
      // hasTextIndex + 9. A second occurrence or an unclosed group rejects the rule.
      int hasTextIndex = StringOps.indexOfString(rawSelector, ":has-text(", 0, false, 6);
      HasTextMatch hasTextMatch;
      hasTextParsed: {
         if (hasTextIndex >= 0) {
            int hasTextEnd = findClosingParen(hasTextIndex + 9, rawSelector);
            if (hasTextEnd >= 0 && StringOps.indexOfString(rawSelector, ":has-text(", hasTextIndex + 1, false, 4) < 0) {
               String hasTextRaw = rawSelector.substring(hasTextIndex + 10, hasTextEnd);
               List quotes = ListFactory.listOf(new Character[]{'"', '\''});
               // A quoted argument must have the same quote at both ends and no backslash. The
               // quotes are removed, so ':has-text("Ad")' gives "Ad".
               if (CollectionOps.containsElement(StringOps.firstCharOrNull(hasTextRaw), quotes)) {
                  if (StringOps.containsChar(hasTextRaw, '\\')) {
                     Logger3.log((ErrorKind)null);
                     return null;
                  }

                  if (hasTextRaw.length() < 2 || StringOps.lastChar(hasTextRaw) != StringOps.firstChar(hasTextRaw)) {
                     Logger3.log((ErrorKind)null);
                     return null;
                  }

                  hasTextRaw = hasTextRaw.substring(1, hasTextRaw.length() - 1);
               }

               boolean hasTextRegex;
               regexCheck: {
                  notRegex: {
                     // Text of the form /body/flags counts as a regex when it has a second '/' and
                     // every character after the last '/' passes the containsChar flag test.
                     // Otherwise it is plain text.
                     if (StringOps.startsWithChar(hasTextRaw, '/') && StringOps.lastIndexOfChar(hasTextRaw, '/', 0, 6) > 0) {
                        String regexFlags = StringOps.substringAfterLast(hasTextRaw, '/');

                        for(int index = 0; index < regexFlags.length(); ++index) {
                           if (!StringOps.containsChar("", regexFlags.charAt(index))) {
                              break notRegex;
                           }
                        }

                        hasTextRegex = true;
                        break regexCheck;
                     }
                  }

                  hasTextRegex = false;
               }

               // The text must be 1 to 128 characters. Plain text may not contain parentheses, and
               // regex text must pass RuleValidator.isValidRegex.
               if (hasTextRaw.length() != 0 && hasTextRaw.length() <= 128) {
                  if (!hasTextRegex) {
                     for(int index = 0; index < hasTextRaw.length(); ++index) {
                        if (StringOps.containsChar("()", hasTextRaw.charAt(index))) {
                           Logger3.log((ErrorKind)null);
                           return null;
                        }
                     }
                  } else if (!RuleValidator.isValidRegex(hasTextRaw)) {
                     Logger3.log((ErrorKind)null);
                     return null;
                  }

                  // Without an enclosing :has(, the selector is the text before :has-text( joined
                  // with what follows its ')'. trimPseudoSuffix allows that rest only when it is
                  // blank or starts with ':'. Example: "div.ad:has-text(Sponsored)" leaves the
                  // selector "div.ad".
                  int hasIndex = StringOps.lastIndexOfString(hasTextIndex, 4, rawSelector, ":has(");
                  if (hasIndex < 0) {
                     hasTextMatch = new HasTextMatch(RuntimeSupport.stringPlus(rawSelector.substring(0, hasTextIndex), trimPseudoSuffix(rawSelector.substring(hasTextEnd + 1))), hasTextRaw, (String)null, hasTextRegex);
                     break hasTextParsed;
                  }

                  // When a :has( surrounds it, that :has( must close after :has-text( and be the
                  // first in the selector. Example: "div:has(> p:has-text(Ad))" gives hasSelector
                  // ":scope > p" (a leading '>' gets ":scope "), text "Ad" and selector "div". A
                  // leading '+' or '~' is rejected.
                  int hasEnd = findClosingParen(hasIndex + 4, rawSelector);
                  if (hasEnd > hasTextEnd && !StringOps.containsString(rawSelector.substring(0, hasIndex), ":has(", false)) {
                     String innerSelector = rawSelector.substring(hasIndex + 5, hasTextIndex);
                     String hasSelector = trimPseudoSuffix(rawSelector.substring(hasTextEnd + 1, hasEnd));
                     String rawCombined = StringOps.trim(new StringBuilder(innerSelector).append(hasSelector).toString()).toString();
                     if (!StringOps.startsWithChar(rawCombined, '+') && !StringOps.startsWithChar(rawCombined, '~')) {
                        if (StringOps.startsWithChar(rawCombined, '>')) {
                           rawCombined = ":scope ".concat(rawCombined);
                        }

                        if (isSafeText(256, rawCombined)) {
                           if (pseudoClasses == null || !pseudoClasses.isEmpty()) {
                              Iterator pseudoIterator = pseudoClasses.iterator();

                              while(pseudoIterator.hasNext()) {
                                 if (StringOps.containsString(rawCombined, (CharSequence)pseudoIterator.next(), false)) {
                                    Logger3.log((ErrorKind)null);
                                    return null;
                                 }
                              }
                           }

                           hasTextMatch = new HasTextMatch(RuntimeSupport.stringPlus(rawSelector.substring(0, hasIndex), trimPseudoSuffix(rawSelector.substring(hasEnd + 1))), hasTextRaw, rawCombined, hasTextRegex);
                           break hasTextParsed;
                        }

                        Logger3.log((ErrorKind)null);
                        return null;
                     }

                     Logger3.log((ErrorKind)null);
                     return null;
                  }

                  Logger3.log((ErrorKind)null);
                  return null;
               }

               Logger3.log((ErrorKind)null);
               return null;
            }

            Logger3.log((ErrorKind)null);
            return null;
         }

         hasTextMatch = null;
      }

      String hasTextValue;
      if (hasTextMatch != null) {
         hasTextValue = hasTextMatch.text;
         rawSelector = hasTextMatch.selector;
      } else {
         hasTextValue = null;
      }

      // modifierCount counts every modifier found, with upwardMatch counted on its own: a numeric
      // :upward( adds 1, a selector :upward( adds 2, and :remove() adds 1. At least one modifier
      // is required, and :style(, :remove-attr( and :remove-class( must each be the only one.
      // Example: "div:has-text(Ad):upward(2)" counts 2 and meets these count rules.
      int modifierCount = ArrayOps.listOfNonNull(new Object[]{styleRaw, removeAttr, removeClassValue, upwardSelector, hasTextValue, upwardMatch}).size() + remove;
      if (modifierCount != 0 && (styleRaw == null || modifierCount == 1) && (removeAttr == null || modifierCount == 1) && (removeClassValue == null || modifierCount == 1) && (hasTextValue == null || hasTextValue.length() != 0 && hasTextValue.length() <= 128) && isSafeText(256, rawSelector)) {
         if (pseudoClasses == null || !pseudoClasses.isEmpty()) {
            Iterator pseudoIterator = pseudoClasses.iterator();

            while(pseudoIterator.hasNext()) {
               if (StringOps.containsString(rawSelector, (CharSequence)pseudoIterator.next(), false)) {
                  Logger3.log((ErrorKind)null);
                  return null;
               }
            }
         }

         // :remove() cannot be combined with either form of :upward(.
         if (remove == 0 || upward == 0 && upwardSelector == null) {
            return new CosmeticProcedure(rawSelector, hasTextValue, upward, remove != 0, styleRaw, removeAttr, removeClassValue, upwardSelector, hasTextMatch != null ? hasTextMatch.hasSelector : null, hasTextMatch != null && hasTextMatch.regex, (String)null, (String)null, 3072);
         }
      }

      Logger3.log((ErrorKind)null);
      return null;
   }

   /**
    * Accepts text only when it is non-blank, not "*", and at most maxLength long, with no ISO
    * control characters and no '{', '}', ';' or '<' outside quotes. Every quote must be closed at
    * the end and no backslash left dangling. Example: 'a[title="x;y"]' passes because the ';' is
    * quoted, while 'a{}' and 'a[title="x]' fail.
    */
   public static boolean isSafeText(int maxLength, String text) {
      if (!StringOps.isBlank(text) && !text.equals("*") && text.length() <= maxLength) {
         int length = text.length();
         Character quote = null;
         boolean escaped = false;

         for(int index = 0; index < length; ++index) {
            char ch = text.charAt(index);
            if (Character.isISOControl(ch)) {
               return false;
            }

            if (escaped) {
               escaped = false;
            } else if (ch == '\\') {
               escaped = true;
            } else if (quote != null) {
               if (ch == quote.charValue()) {
                  quote = null;
               }
            } else if (StringOps.containsChar("\"'", ch)) {
               quote = ch;
            } else if (StringOps.containsChar("{};<", ch)) {
               return false;
            }
         }

         if (quote == null && !escaped) {
            return true;
         }
      }

      return false;
   }

   /**
    * Checks a :style( body and returns nothing; each failure is reported through Logger3.log and
    * ends the check. The body must be 1 to 256 characters with no ISO control character and no
    * character from the containsChar set, and must split into 1 to 8 non-blank declarations.
    */
   public static void validateStyleAttribute(String style) {
      int length = style.length();
      if (1 <= length && length < 257) {
         int position = 0;

         for(int index = 0; index < style.length(); ++index) {
            char ch = style.charAt(index);
            if (Character.isISOControl(ch) || StringOps.containsChar("", ch)) {
               Logger3.log((ErrorKind)null);
               return;
            }
         }

         Iterable parts = StringOps.split(style, new char[]{}, 6);
         ArrayList trimmedParts = new ArrayList<>(CollectionUtils2.sizeOrDefault(parts, 10));

         for (String part : (Iterable<String>)parts) {
            trimmedParts.add(StringOps.trim(part).toString());
         }

         ArrayList declarations = new ArrayList<>();
         int size = trimmedParts.size();
         int index = 0;

         while(index < size) {
            Object part = trimmedParts.get(index);
            ++index;
            if (((String)part).length() > 0) {
               declarations.add(part);
            }
         }

         if (!declarations.isEmpty() && declarations.size() <= 8) {
            int count = declarations.size();

            declarationLoop:
            while(position < count) {
               String declaration = (String)declarations.get(position);
               ++position;
               // Each declaration is split at its first ':' into property and value. The property
               // must match STYLE_PROPERTY_PATTERN and appear in ALLOWED_STYLE_PROPERTIES. The
               // value must match STYLE_VALUE_PATTERN and contain none of the forbidden fragments,
               // such as "url(". Example: "display: none" checks property "display" and value
               // "none".
               String property = StringOps.trim(StringOps.substringBefore(declaration, ':')).toString();
               String valueText = StringOps.trim(StringOps.substringAfter(':', declaration, "")).toString();
               if (STYLE_PROPERTY_PATTERN.matches(property) && ALLOWED_STYLE_PROPERTIES.contains(property) && STYLE_VALUE_PATTERN.matches(valueText)) {
                  List forbidden = ListFactory.listOf(new String[]{"url(", "expression(", "javascript:", "@import"});
                  if (forbidden.isEmpty()) {
                     continue;
                  }

                  Iterator forbiddenIterator = forbidden.iterator();

                  // Reaching the end of the forbidden list moves on to the next declaration.
                  // Finding a fragment, like a failed property or value check, logs and stops at
                  // the first bad declaration.
                  do {
                     if (!forbiddenIterator.hasNext()) {
                        continue declarationLoop;
                     }
                  } while(!StringOps.containsString(valueText, (String)forbiddenIterator.next(), true));
               }

               Logger3.log((ErrorKind)null);
               break;
            }

            return;
         }

         Logger3.log((ErrorKind)null);
         return;
      }

      Logger3.log((ErrorKind)null);
   }

   /**
    * Checks the text that follows a :has-text( or :has( group. Blank text, or text starting with
    * ':', is kept with trailing whitespace removed, so ":first-child " becomes ":first-child".
    * Anything else is logged and gives null.
    */
   public static final String trimPseudoSuffix(String raw) {
      if (!StringOps.isBlank(raw) && StringOps.firstChar(raw) != ':') {
         Logger3.log((ErrorKind)null);
         return null;
      }

      return StringOps.trimEnd(raw).toString();
   }

   /**
    * Drives the whole parse and calls emit for each line with its 1-based number and a result. It
    * also emits errors for a stray !#else or !#endif and, at the end, for an unclosed block. Each
    * call has its own condition stack and hosts-format state.
    */
   public static void parseFilterLines(String input, boolean trusted, Function2 emit) {
      ConditionStack conditionStack = new ConditionStack();
      String text = StringOps.removePrefix(input, "");
      LineIterator lines = new LineIterator(text);
      int index = 0;
      // firstRule and hostsFormat record whether the first rule line looked like a hosts entry.
      // That decision is made once and then shapes how later bare domain lines are read.
      int firstRule = 1;
      int hostsFormat = 0;

      while(lines.hasNext()) {
         Object next = lines.next();
         // Line numbers start at 1; the index check guards against int overflow on very large
         // inputs.
         int currentLineNumber = index + 1;
         if (index < 0) {
            ListFactory.throwIndexOverflow();
            throw null;
         }

         String line = StringOps.trim((String)next).toString();
         lineDone: {
            if (StringUtils.startsWith(line, "", false)) {
               // Opens a conditional block. The pushed ConditionState gets false when an enclosing
               // state exists and is not active, and true otherwise, together with the evaluated
               // condition, which is null when evaluateCondition cannot evaluate it.
               Boolean condition = evaluateCondition(StringOps.removePrefix(line, ""));
               ConditionState parent;
               conditionStack.addLast(new ConditionState(!((parent = (ConditionState)conditionStack.lastOrNull()) != null && !parent.isActive()), condition));
            } else if (line.equals("!#else")) {
               ConditionState state = (ConditionState)conditionStack.lastOrNull();
               if (state != null && !state.inElse) {
                  state.inElse = true;
               } else {
                  emit.invoke(currentLineNumber, new ParseError("unexpected !#else"));
               }
            } else if (line.equals("!#endif")) {
               if (conditionStack.isEmpty()) {
                  emit.invoke(currentLineNumber, new ParseError("unexpected !#endif"));
               } else {
                  conditionStack.removeLast();
               }
            } else {
               ConditionState state = (ConditionState)conditionStack.lastOrNull();
               // A line is parsed only when the innermost block is active (or none is open) and
               // the line is not empty, not a '!' comment and not an "[Adblock" header. A line
               // starting with '#' must have another '#' within the next four characters: "##.ad"
               // and "#@#.ad" pass, "# note" is skipped.
               if ((state == null || state.isActive()) && line.length() != 0 && !StringOps.startsWithChar(line, '!') && !StringUtils.startsWith(line, "[Adblock", false) && (!StringOps.startsWithChar(line, '#') || StringOps.containsChar(line.substring(1, Math.min(line.length(), 5)), '#'))) {
                  PathPattern separator = FilterParser.TOKEN_SEPARATOR;
                  TokenIterator tokens = SequenceSupport.iterator(new RegexSplitter(separator, line, null));
                  String firstToken = (String)tokens.next();
                  boolean hasSecondToken = tokens.hasNext();
                  boolean firstTokenHasColon = StringOps.containsChar(firstToken, ':');
                  // whether the first token is an IP address as in a hosts file
                  int firstTokenIsIp;
                  // firstTokenIsIp is 1 for a token with ':' that DomainUtils.normalize accepts
                  // with a ':' still in its result. It is also 1 for a token that splits into
                  // exactly four parts, each made of decimal digits with a value from 0 to 255.
                  // Every other token gives 0, and a part such as "256" fails the range test.
                  ipCheck: {
                     notIpv4: {
                        notIp: {
                           if (firstTokenHasColon) {
                              String normalized = DomainUtils.normalize(firstToken, false);
                              if (normalized != null) {
                                 boolean isIpv6 = StringOps.containsChar(normalized, ':');
                                 firstTokenIsIp = 1;
                                 if (isIpv6) {
                                    break ipCheck;
                                 }
                              }
                           } else {
                              List octets = StringOps.split(firstToken, new char[]{}, 6);
                              if (octets.size() == 4) {
                                 if (!octets.isEmpty()) {
                                    for (String octet : (List<String>)octets) {
                                       if (octet.length() > 0) {
                                          for(int position = 0; position < octet.length(); ++position) {
                                             if (!Character.isDigit(octet.charAt(position))) {
                                                break notIpv4;
                                             }
                                          }

                                          Integer octetNumber = StringUtils.toIntOrNull(octet);
                                          int octetValue;
                                          if (octetNumber != null) {
                                             octetValue = octetNumber;
                                          } else {
                                             octetValue = 256;
                                          }

                                          if (octetValue >= 0 && octetValue < 256) {
                                             continue;
                                          }
                                       }

                                       break notIp;
                                    }
                                 }

                                 firstTokenIsIp = 1;
                                 break ipCheck;
                              }
                           }
                        }
                     }

                     firstTokenIsIp = 0;
                  }

                  // Only the first rule line decides hostsFormat: it is 1 when that line starts
                  // with an IP address followed by another token.
                  if (firstRule != 0) {
                     hostsFormat = hasSecondToken && firstTokenIsIp != 0 ? 1 : 0;
                     firstRule = 0;
                  }

                  int colonCount = 0;

                  for(int position = 0; position < firstToken.length(); ++position) {
                     if (firstToken.charAt(position) == ':') {
                        ++colonCount;
                     }
                  }

                  // whether the first token is shaped like an address without being a valid one
                  int looksLikeAddress;
                  addressCheck: {
                     addressShaped: {
                        if (colonCount >= 2) {
                           int position = 0;

                           while(true) {
                              if (position >= firstToken.length()) {
                                 break addressShaped;
                              }

                              char ch = firstToken.charAt(position);
                              if (!Character.isLetterOrDigit(ch) && !StringOps.containsChar("", ch)) {
                                 break;
                              }

                              ++position;
                           }
                        }

                        if (StringOps.containsChar(firstToken, '.')) {
                           int position = 0;

                           while(true) {
                              if (position >= firstToken.length()) {
                                 break addressShaped;
                              }

                              char ch = firstToken.charAt(position);
                              if (!Character.isDigit(ch) && ch != '.') {
                                 break;
                              }

                              ++position;
                           }
                        }

                        looksLikeAddress = 0;
                        break addressCheck;
                     }

                     looksLikeAddress = 1;
                  }

                  if (hasSecondToken) {
                     if (firstTokenIsIp != 0) {
                        // An IP line lists host names after the address. Text after '#' is
                        // dropped, the first token (the address) is skipped, the rest go through a
                        // ParserFilter, and each remaining host gets its own makeHostsRule result
                        // under the same line number.
                        String beforeComment = StringOps.substringBefore(line, '#');
                        RegexSplitter hostSplitter = new RegexSplitter(separator, beforeComment, null);
                        TokenStream hostTokens = StreamUtils.drop(new TokenSequence(hostSplitter, (byte)1), 1);
                        ParserFilter hostFilter = new ParserFilter((byte)7);
                        FilteringSequence filteredHosts = new FilteringSequence(hostTokens, true, hostFilter);
                        FilteringIterator hostIterator = new FilteringIterator(filteredHosts);

                        while(hostIterator.hasNext()) {
                           String host = (String)hostIterator.next();
                           emit.invoke(currentLineNumber, makeHostsRule(host));
                        }
                        break lineDone;
                     }

                     if (looksLikeAddress != 0) {
                        emit.invoke(currentLineNumber, new ParseError("invalid hosts IP address"));
                        break lineDone;
                     }
                  }

                  String normalizedLine;
                  // In hosts format, a later line without '$' whose normalised form contains '.'
                  // is taken as a bare host name and becomes a hosts rule. Any other line is
                  // parsed as a filter.
                  if (hostsFormat != 0 && !StringOps.containsChar(line, '$') && (normalizedLine = DomainUtils.normalize(line, false)) != null && StringOps.containsChar(normalizedLine, '.')) {
                     emit.invoke(currentLineNumber, makeHostsRule(line));
                  } else {
                     FilterResult result;
                     try {
                        // Lines over 8192 characters are skipped with ErrorKind.LIMIT before any
                        // marker search.
                        if (line.length() > 8192) {
                           throw new StackTraceFreeException(ErrorKind.LIMIT);
                        }

                        // Marker precedence: the first marker searched, then "#?#", then "#@#"
                        // when no "##" comes before it, then a network rule when there is no "##"
                        // at all, and otherwise "##". When "#@#" and "##" both appear, the earlier
                        // of the two decides the branch. Each branch passes its own separator
                        // length and exception flag.
                        int scriptletIndex = StringOps.indexOfString(line, "", 0, false, 6);
                        int extendedIndex = StringOps.indexOfString(line, "#?#", 0, false, 6);
                        int exceptionIndex = StringOps.indexOfString(line, "#@#", 0, false, 6);
                        int cosmeticIndex = StringOps.indexOfString(line, "##", 0, false, 6);
                        FilterParser parser = FilterParser.INSTANCE;
                        if (scriptletIndex >= 0) {
                           result = parser.createCosmeticFilter(line, scriptletIndex, 4, true, trusted);
                        } else if (extendedIndex >= 0) {
                           result = parser.createCosmeticFilter(line, extendedIndex, 3, false, trusted);
                        } else if (exceptionIndex >= 0 && (cosmeticIndex < 0 || cosmeticIndex > exceptionIndex)) {
                           result = parser.createCosmeticFilter(line, exceptionIndex, 3, true, trusted);
                        } else if (cosmeticIndex < 0) {
                           // Without "##", a line that carries any of the listed unsupported
                           // cosmetic markers is skipped through a StackTraceFreeException with no
                           // kind, instead of being read as a network rule.
                           List unsupportedMarkers = ListFactory.listOf(new String[]{"#$#", "", "#%#", ""});
                           if (!unsupportedMarkers.isEmpty()) {
                              Iterator markerIterator = unsupportedMarkers.iterator();

                              while(markerIterator.hasNext()) {
                                 if (StringOps.containsString(line, (CharSequence)markerIterator.next(), false)) {
                                    throw new StackTraceFreeException((ErrorKind)null);
                                 }
                              }
                           }

                           result = parseNetworkRule(line, trusted);
                        } else {
                           result = parser.createCosmeticFilter(line, cosmeticIndex, 2, false, trusted);
                        }
                     } catch (StackTraceFreeException rejected) {
                        ErrorKind kind = rejected.kind;
                        result = new SkippedFilter(kind == null ? (!StringOps.containsString(line, "##", false) && !StringOps.containsString(line, "#@#", false) && !StringOps.containsString(line, "#?#", false) && !StringOps.containsString(line, "", false) ? ErrorKind.NETWORK : ErrorKind.OTHER) : kind);
                     } catch (FilterSyntaxException syntaxError) {
                        String message = syntaxError.getMessage();
                        result = new ParseError(message == null ? "" : message);
                     }

                     // emit receives the result exactly as returned, which is null when a parser
                     // rejected the line after Logger3.log.
                     emit.invoke(currentLineNumber, result);
                  }
               }
            }
         }

         index = currentLineNumber;
      }

      // An unclosed block is reported once, at the last line number, counted over the original
      // input.
      if (!conditionStack.isEmpty()) {
         LineIterator countingLines = new LineIterator(input);
         int lineCount = 0;

         while(countingLines.hasNext()) {
            countingLines.next();
            ++lineCount;
            if (lineCount < 0) {
               throw new ArithmeticException("Count overflow has happened.");
            }
         }

         emit.invoke(lineCount, new ParseError("unclosed !#if"));
      }
   }

   /**
    * Parses a cosmetic rule from the position and length of its separator: the text before is the
    * domain list and the text after is the selector. A scriptlet selector becomes a
    * ScriptletResult. Anything else becomes a CosmeticResult whose procedure is null for plain
    * CSS.
    */
   public final FilterResult createCosmeticFilter(String line, int separatorIndex, int separatorLength, boolean exception, boolean trusted) {
      ErrorKind scopeError = ErrorKind.SCRIPTLET_SCOPE;
      String selector = StringOps.trim(line.substring(separatorIndex + separatorLength)).toString();
      // An empty selector is a syntax error and is reported as a ParseError.
      if (selector.length() == 0) {
         throw new FilterSyntaxException("missing CSS selector");
      }

      int trustAllowed = 0;
      String domainsText = line.substring(0, separatorIndex);
      boolean isScriptlet = StringUtils.startsWith(selector, "", false);
      ScriptletCall scriptlet = null;
      if (isScriptlet) {
         // A scriptlet is taken only with a two-character separator on a non-exception rule, or a
         // three-character one on an exception rule; any other pairing is rejected.
         if (!exception ? separatorLength == 2 : separatorLength == 3) {
            ArrayList conditions = new ArrayList<>();
            RuleFlags domains;
            try {
               // ScopeParser.splitRules divides the domain text. Entries that parseCondition
               // recognises become conditions, and the rest are re-joined with ',' for
               // parseDomains. An IllegalArgumentException or StackTraceFreeException here is
               // reported as ErrorKind.SCRIPTLET_SCOPE, but a FilterSyntaxException from
               // parseDomains is not caught and reaches parseFilterLines as a ParseError.
               ArrayList splitRules = ScopeParser.splitRules(domainsText);
               ArrayList plainDomains = new ArrayList<>();
               int size = splitRules.size();
               int index = 0;

               while(index < size) {
                  Object rule = splitRules.get(index);
                  ++index;
                  RuleCondition condition = ScopeParser.parseCondition((String)rule);
                  if (condition != null) {
                     conditions.add(condition);
                     continue;
                  }

                  plainDomains.add(rule);
               }

               domains = parseDomains(CollectionOps.joinToString(plainDomains, ",", null, null, null, 62), ',');
            } catch (IllegalArgumentException invalidScope) {
               Logger3.log(scopeError);
               return null;
            } catch (StackTraceFreeException rejectedScope) {
               Logger3.log(scopeError);
               return null;
            }

            // without trust a scriptlet needs a positive domain or condition
            if (!exception && domains.includes.isEmpty() && domains.wildcardIncludes.isEmpty()) {
               if (conditions.isEmpty()) {
                  Logger3.log(scopeError);
                  return null;
               }

               // The loop looks for the first non-negated condition. If every condition is
               // negated, the rule has no positive scope and is rejected.
               int size = conditions.size();
               int index = 0;
               Object condition;

               do {
                  if (index >= size) {
                     Logger3.log(scopeError);
                     return null;
                  }

                  condition = conditions.get(index);
                  ++index;
               } while(((RuleCondition)condition).negated);
            }

            // An included domain that contains ':' rejects the scriptlet.
            for (Object included : (Iterable<?>)domains.includes) {
               if (StringOps.containsChar((String)included, ':')) {
                  Logger3.log(scopeError);
                  return null;
               }
            }

            if (!exception || !selector.equals("")) {
               // allowTrusted is true for trusted lists and for exception rules, and it is passed
               // on to createScriptlet.
               boolean allowTrusted;
               if (!trusted && !exception) {
                  allowTrusted = false;
               } else {
                  allowTrusted = true;
               }

               // The first argument is the scriptlet name, resolved in this order. First, a
               // resource alias in ADS_SCRIPTS, taken only with no further arguments and typed
               // TRUSTED_RESOURCE when the resource is always blocked. Next, the noeval names,
               // also without arguments, which build PREVENT_EVAL without trust. Last, the seven
               // name tables in turn, where the first hit wins.
               ArrayList scriptletArgs = RuleValidator.parseArgs(selector);
               typeLookup: {
                  if (scriptletArgs != null) {
                     String scriptletName = StringOps.removeSuffix((String)CollectionOps.first(scriptletArgs), "");
                     String resource = (String)AdScriptMappings.ADS_SCRIPTS.get(scriptletName);
                     if (resource != null) {
                        if (scriptletArgs.size() == 1) {
                           scriptlet = RuleValidator.createScriptlet(AdScriptMappings.ALWAYS_BLOCKED_SCRIPTS.contains(resource) ? ScriptletType.TRUSTED_RESOURCE : ScriptletType.RESOURCE, ListFactory.singletonList(resource), allowTrusted);
                        }
                     } else {
                        boolean isNoEval = ArrayOps.setOf(new String[]{"noeval", "noeval-silent", "silent-noeval"}).contains(scriptletName);
                        ScriptletType preventEval = ScriptletType.PREVENT_EVAL;
                        if (isNoEval) {
                           if (scriptletArgs.size() == 1) {
                              scriptlet = RuleValidator.createScriptlet(preventEval, ListFactory.singletonList(""), false);
                           }
                        } else {
                           ScriptletType type = (ScriptletType)RuleValidator.NAMES.get(scriptletName);
                           if (type == null) {
                              type = (ScriptletType)ScriptletRules.aliases.get(scriptletName);
                              if (type == null) {
                                 type = (ScriptletType)ScriptletRules2.ALIAS_TO_TYPE.get(scriptletName);
                                 if (type == null) {
                                    type = (ScriptletType)ScriptletValidator.aliases.get(scriptletName);
                                    if (type == null) {
                                       type = (ScriptletType)JsonEditRules.ALIASES.get(scriptletName);
                                       if (type == null) {
                                          type = (ScriptletType)EditPermissions.OPERATIONS_BY_NAME.get(scriptletName);
                                          if (type == null) {
                                             type = (ScriptletType)PropertyRules.byName.get(scriptletName);
                                             if (type == null) {
                                                break typeLookup;
                                             }
                                          }
                                       }
                                    }
                                 }
                              }
                           }

                           List scriptletArguments;
                           // prevent-innerHTML gets "innerHTML" placed before its own arguments.
                           if (scriptletName.equals("prevent-innerHTML")) {
                              scriptletArguments = CollectionOps.plus(ListFactory.singletonList("innerHTML"), CollectionOps.drop(scriptletArgs, 1));
                           } else {
                              scriptletArguments = CollectionOps.drop(scriptletArgs, 1);
                           }

                           // PREVENT_EVAL reached by name needs a non-empty first argument;
                           // otherwise scriptlet stays null.
                           if (type == preventEval) {
                              CharSequence firstArgument = (CharSequence)CollectionOps.firstOrNull(scriptletArguments);
                              if (firstArgument == null || firstArgument.length() == 0) {
                                 scriptlet = null;
                              } else {
                                 scriptlet = RuleValidator.createScriptlet(type, scriptletArguments, allowTrusted);
                              }
                           } else {
                              scriptlet = RuleValidator.createScriptlet(type, scriptletArguments, allowTrusted);
                           }
                        }
                     }
                  }
               }

               // When no scriptlet was built, the arguments are parsed again only to choose the
               // skip reason. It is SCRIPTLET_TRUST when the name maps to an always-blocked
               // resource, or to a type that requires trust, and trust is not allowed. It is
               // SCRIPTLET_NAME when the name is in no table, and SCRIPTLET_ARGUMENTS otherwise.
               // The thrown StackTraceFreeException becomes a SkippedFilter in parseFilterLines.
               if (scriptlet == null) {
                  if (trusted || exception) {
                     trustAllowed = 1;
                  }

                  ArrayList parsedArgs = RuleValidator.parseArgs(selector);
                  ErrorKind kind = ErrorKind.SCRIPTLET_ARGUMENTS;
                  if (parsedArgs != null) {
                     String scriptletName = StringOps.removeSuffix((String)CollectionOps.first(parsedArgs), "");
                     Iterable trustedResources = (Iterable)AdScriptMappings.ALWAYS_BLOCKED_SCRIPTS;
                     Map resources = AdScriptMappings.ADS_SCRIPTS;
                     boolean needsTrust = CollectionOps.containsElement(resources.get(scriptletName), trustedResources);
                     ErrorKind trustError = ErrorKind.SCRIPTLET_TRUST;
                     if (!needsTrust || trustAllowed != 0) {
                        ScriptletType type = (ScriptletType)RuleValidator.NAMES.get(scriptletName);
                        if (type == null) {
                           type = (ScriptletType)ScriptletRules.aliases.get(scriptletName);
                           if (type == null) {
                              type = (ScriptletType)ScriptletRules2.ALIAS_TO_TYPE.get(scriptletName);
                              if (type == null) {
                                 type = (ScriptletType)ScriptletValidator.aliases.get(scriptletName);
                                 if (type == null) {
                                    type = (ScriptletType)JsonEditRules.ALIASES.get(scriptletName);
                                    if (type == null) {
                                       type = (ScriptletType)EditPermissions.OPERATIONS_BY_NAME.get(scriptletName);
                                       if (type == null) {
                                          type = (ScriptletType)PropertyRules.byName.get(scriptletName);
                                       }
                                    }
                                 }
                              }
                           }
                        }

                        if (type == null || !type.requiresTrust() || trustAllowed != 0) {
                           if (type == null && !resources.containsKey(scriptletName) && !ArrayOps.setOf(new String[]{"noeval", "noeval-silent", "silent-noeval"}).contains(scriptletName)) {
                              kind = ErrorKind.SCRIPTLET_NAME;
                           }
                        } else {
                           kind = trustError;
                        }
                     } else {
                        kind = trustError;
                     }
                  }

                  throw new StackTraceFreeException(kind);
               }
            }

            RuleEntry rule = new RuleEntry(scriptlet, domains, exception, conditions);
            return new ScriptletResult(rule);
         }

         Logger3.log((ErrorKind)null);
         return null;
      }

      // For element-hiding rules, a domain entry that ends in ">>", or that has a path after a
      // valid host such as "example.com/path", is rejected with ErrorKind.PROCEDURAL.
      List domainList = StringOps.split(domainsText, new char[]{','}, 6);
      boolean noDomains = domainList.isEmpty();
      ErrorKind proceduralError = ErrorKind.PROCEDURAL;
      if (!noDomains) {
         Iterator domainIterator = domainList.iterator();

         while(domainIterator.hasNext()) {
            String domain = StringOps.removePrefix((String)domainIterator.next(), "~");
            if (StringUtils.endsWith(domain, ">>", false) && DomainUtils.normalize(StringOps.dropLast(2, domain), false) != null || StringOps.containsChar(domain, '/') && !StringOps.startsWithChar(domain, '/') && DomainUtils.normalize(StringOps.substringBefore(domain, '/'), false) != null) {
               Logger3.log(proceduralError);
               return null;
            }
         }
      }

      // Selectors that start with '^' are rejected with ErrorKind.HTML, and selectors over 4096
      // characters with ErrorKind.LIMIT.
      if (StringUtils.startsWith(selector, "^", false)) {
         Logger3.log(ErrorKind.HTML);
         return null;
      }

      if (selector.length() > 4096) {
         Logger3.log(ErrorKind.LIMIT);
         return null;
      }

      // The domain text goes to parseDomains with ','; an empty entry or an invalid host there is
      // a syntax error.
      RuleFlags domains = parseDomains(line.substring(0, separatorIndex), ',');
      List pseudoClasses = EXTENDED_PSEUDO_CLASSES;
      CosmeticProcedure procedure;
      procedureParsed: {
         plainSelector: {
            // A selector with any extended pseudo-class gets a procedure from parseStyleFallback,
            // and a StackTraceFreeException from it is reported as ErrorKind.PROCEDURAL. A plain
            // selector keeps a null procedure.
            if (pseudoClasses == null || !pseudoClasses.isEmpty()) {
               Iterator pseudoIterator = pseudoClasses.iterator();

               do {
                  if (!pseudoIterator.hasNext()) {
                     break plainSelector;
                  }
               } while(!StringOps.containsString(selector, (CharSequence)pseudoIterator.next(), false));

               try {
                  procedure = this.parseStyleFallback(selector, domains);
                  break procedureParsed;
               } catch (StackTraceFreeException rejected) {
                  Logger3.log(proceduralError);
                  return null;
               }
            }
         }

         procedure = null;
      }

      FilterRule rule = new FilterRule(selector, domains, exception, procedure);
      return new CosmeticResult(rule);
   }

   /**
    * Tries parseExtendedCssRule first. Only when that throws StackTraceFreeException does it fall
    * back to SelectorParser, with a FunctionRef to safeStyle as its validator, and the fallback
    * also needs a positive domain.
    */
   public final CosmeticProcedure parseStyleFallback(String originalSelector, RuleFlags domains) {
      try {
         return parseExtendedCssRule(originalSelector, domains);
      } catch (StackTraceFreeException rejected) {
         if (domains.includes.isEmpty() && domains.wildcardIncludes.isEmpty()) {
            Logger3.log((ErrorKind)null);
            return null;
         }

         FunctionRef validator = new FunctionRef(1, this, FilterParser.class, "safeStyle", "safeStyle(Ljava/lang/String;)Ljava/lang/String;", 0, (byte)1);
         Object outcome;
         try {
            // The 4096-character limit throws inside the try, so it ends as a ResultFailure like
            // any other parser error, and the rule is logged and gives null.
            if (originalSelector.length() > 4096) {
               throw new IllegalArgumentException("Failed requirement.");
            }

            SelectorNode selectorTree = (new SelectorParser(validator)).parseSelector(0, originalSelector);
            // The "selector" entry of the parsed tree supplies the CSS text, and the whole tree's
            // toString is stored beside it in the procedure.
            Object selectorValue = MapOps.getValue("selector", selectorTree);
            String selectorText = ((SelectorText)selectorValue).text();
            outcome = new CosmeticProcedure(selectorText, (String)null, 0, false, (String)null, (String)null, (String)null, (String)null, (String)null, false, (String)null, selectorTree.toString(), 2046);
         } catch (Throwable failure) {
            outcome = new ResultFailure(failure);
         }

         // Any Throwable from parsing becomes a ResultFailure. That is turned into null here and
         // then reported through Logger3.log.
         CosmeticProcedure procedure = (CosmeticProcedure)(outcome instanceof ResultFailure ? null : outcome);
         if (procedure != null) {
            return procedure;
         }

         Logger3.log((ErrorKind)null);
         return null;
      }
   }

   /** Rejects a list that is larger than a list may be (64 MiB of UTF-8) before any line is parsed. */
   public static void validateSource(String text) {
      // The character count is tested first, so the UTF-8 copy is only built when the text could
      // still fit. UTF-8 takes one to three bytes per char, so text under the limit in chars can
      // still be over it in bytes. 67108864 is 64 × 1024 × 1024, and exceeding either count is
      // reported through CoroutineLogger.error.
      if (text.length() > 67108864 || text.getBytes(java.nio.charset.StandardCharsets.UTF_8).length > 67108864) {
         CoroutineLogger.error("Filter list exceeds 64 MiB");
      }
   }

   /**
    * The procedure a cosmetic selector stands for, as createCosmeticFilter finds it: null for a
    * plain CSS selector, else the parsed procedural or :style() rule.
    */
   public final CosmeticProcedure parseSelector(String selector, RuleFlags domains) {
      // This is the same pseudo-class scan as in createCosmeticFilter, but nothing is caught here.
      // Any StackTraceFreeException that parseStyleFallback lets through reaches the caller.
      for (Object pseudoClass : EXTENDED_PSEUDO_CLASSES) {
         if (StringOps.containsString(selector, (CharSequence)pseudoClass, false)) {
            return this.parseStyleFallback(selector, domains);
         }
      }
      return null;
   }

   /** The app's content-blocking controller (started with the stored lists), under the name the settings actions call. */
   public static ContentBlockingController load(android.content.Context context) {
      // The application context is passed rather than the caller's own, so the factory receives
      // the same long-lived context whichever component calls.
      return ContentBlockingController.factory.get(context.getApplicationContext());
   }
}
