/*
 * Validates json-edit style filter rules before they become scriptlet rules. ALIASES maps each
 * rule name to its RuleType2, and the sets derived from it decide which arguments each type may
 * carry in buildRule. parseJsonPathMutation checks a JSONPath with optional condition blocks and a
 * trailing mutation, then re-encodes it as a compact JSON array string. isSafeJson vets every
 * mutation value, and any failure there yields null instead of an exception.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;

public final class JsonEditRules {
   /**
    * Each of the 14 rule names maps to its own RuleType2; ALLOWED_PROTOCOLS is the set of these
    * values.
    */
   public static final Map ALIASES = CollectionUtils.mapOf(new Pair[]{new Pair("json-edit", RuleType2.JSON_EDIT), new Pair("json-edit-fetch-response", RuleType2.JSON_EDIT_FETCH), new Pair("json-edit-xhr-response", RuleType2.JSON_EDIT_XHR), new Pair("jsonl-edit-fetch-response", RuleType2.JSONL_EDIT_FETCH), new Pair("jsonl-edit-xhr-response", RuleType2.JSONL_EDIT_XHR), new Pair("trusted-json-edit", RuleType2.TRUSTED_JSON_EDIT), new Pair("trusted-json-edit-fetch-response", RuleType2.TRUSTED_JSON_EDIT_FETCH), new Pair("trusted-json-edit-xhr-response", RuleType2.TRUSTED_JSON_EDIT_XHR), new Pair("trusted-jsonl-edit-fetch-response", RuleType2.TRUSTED_JSONL_EDIT_FETCH), new Pair("trusted-jsonl-edit-xhr-response", RuleType2.TRUSTED_JSONL_EDIT_XHR), new Pair("json-edit-fetch-request", RuleType2.JSON_EDIT_FETCH_REQUEST), new Pair("json-edit-xhr-request", RuleType2.JSON_EDIT_XHR_REQUEST), new Pair("trusted-json-edit-fetch-request", RuleType2.TRUSTED_JSON_EDIT_FETCH_REQUEST), new Pair("trusted-json-edit-xhr-request", RuleType2.TRUSTED_JSON_EDIT_XHR_REQUEST)});
   public static final Set ALLOWED_PROTOCOLS;
   /**
    * The plain and trusted json-edit types; buildRule lets these carry a pattern but no match list
    * or line pattern.
    */
   public static final Set JSON_EDIT_TYPES;
   /**
    * The four JSONL types, fetch and XHR, trusted or not; only these accept a line pattern in
    * buildRule.
    */
   public static final Set FETCH_TYPES;

   // Rejects nesting deeper than 16 levels, prototype-pollution keys and non-finite or malformed numbers.
   /** isSafeJson for a value read as a JsonValue (every JSON value here is a JsonElement). */
   public static final boolean isSafeJson(JsonValue value, int depth) {
      return isSafeJson((JsonElement) value, depth);
   }

   /**
    * The root is at the depth the caller passes, which is 0 from parseJsonPathMutation. Each
    * object value or array element adds one, so a value 17 containers below the root is rejected.
    */
   public static final boolean isSafeJson(JsonElement element, int depth) {
      if (depth > 16) {
         return false;
      }

      if (element instanceof JsonObject) {
         Map map = (Map)element;
         // Empty objects and arrays pass without further checks.
         if (!map.isEmpty()) {
            for (Map.Entry entry : (Set<Map.Entry>)map.entrySet()) {
               String key = (String)entry.getKey();
               JsonElement value = (JsonElement)entry.getValue();
               String[] reserved = new String[]{"__proto__", "prototype", "constructor"};
               // Reserved keys are checked in objects at every level, not only at the top.
               if (ArrayOps.toSet(reserved).contains(key) || !isSafeJson(value, depth + 1)) {
                  return false;
               }
            }
         }
      } else if (element instanceof JsonArray) {
         Iterable items = (Iterable)element;
         if (!(items instanceof Collection) || !((Collection)items).isEmpty()) {
            Iterator iterator = items.iterator();
            while (iterator.hasNext()) {
               if (!isSafeJson((JsonElement)iterator.next(), depth + 1)) {
                  return false;
               }
            }
         }
      } else {
         if (!(element instanceof JsonObject2)) {
            TypedDispatcher.throwUnsupported();
            return false;
         }

         JsonObject2 primitive = (JsonObject2)element;
         String[] literals = new String[]{"true", "false"};
         // Strings, null and the literals true and false pass; any other primitive must be a plain
         // JSON number.
         if (!primitive.isString() && !element.equals(JsonNull.INSTANCE) && !ArrayOps.toSet(literals).contains(primitive.getContent())) {
            // This is strict JSON number grammar: no leading zeros, plus sign, bare dot or hex.
            // For example, 01 and .5 fail here.
            Pattern number = Pattern.compile("-?(0|[1-9][0-9]*)(\\.[0-9]+)?([eE][+-]?[0-9]+)?");
            String content = primitive.getContent();
            if (!number.matcher(content).matches()) {
               return false;
            }

            Double parsed = NumberParser.toDoubleOrNull(primitive.getContent());
            // A parse that yields null or a value beyond the double range is rejected; abs <=
            // MAX_VALUE is false for infinity and NaN. Example: 1e400 fits the grammar, but a
            // double cannot hold it.
            if (parsed == null || !(Math.abs(parsed.doubleValue()) <= Double.MAX_VALUE)) {
               return false;
            }
         }
      }

      return true;
   }

   /**
    * Returns a ScriptletRule holding the five arguments in this order, or null when any check
    * fails; jsonPath is stored as given without checks here.
    */
   public static final ScriptletRule buildRule(RuleType2 type, String name, String jsonPath, String matchList, String pattern, String linePattern) {
      // An empty matchList or pattern skips validation; a non-empty one must pass RuleValidator.
      if ((matchList.length() <= 0 || RuleValidator.isValidPatternList(matchList)) && (pattern.length() <= 0 || RuleValidator.isValidRegex(pattern))) {
         Set jsonEditTypes = JSON_EDIT_TYPES;
         // JSON_EDIT_TYPES may use pattern but not matchList or linePattern, and every other type
         // must leave pattern empty. For example, JSON_EDIT with a line pattern, or a JSONL type
         // with a pattern, gives null.
         if ((!jsonEditTypes.contains(type) || matchList.length() <= 0 && linePattern.length() <= 0) && (jsonEditTypes.contains(type) || pattern.length() <= 0)) {
            if (linePattern.length() > 0) {
               // Line patterns are only for JSONL types, must be anchored and must have exactly one group.
               if (!FETCH_TYPES.contains(type) || !StringOps.startsWith(linePattern, '^')) {
                  return null;
               }

               Map patterns = RuleValidator.PATTERNS;
               // The line pattern must also pass RuleValidator as a slash-delimited regex and then
               // compile as a Java Pattern.
               if (!RuleValidator.isValidRegex("/" + linePattern + "/")) {
                  return null;
               }

               Object groupCount;
               try {
                  Pattern compiled = Pattern.compile(linePattern);
                  // The count comes from a matcher on the empty string; only the compiled pattern
                  // decides it.
                  groupCount = compiled.matcher("").groupCount();
               } catch (Throwable e) {
                  groupCount = new ResultFailure(e);
               }

               Integer fallback = 0;
               // A compile failure counts as zero groups, so it is rejected like a pattern with no
               // groups or several. Example: ^(\w+)$ has one group and passes, while ^\w+$ has
               // none and fails.
               if (((Number)(groupCount instanceof ResultFailure ? fallback : groupCount)).intValue() != 1) {
                  return null;
               }
            }

            return new ScriptletRule(type, ListFactory.listOf(new String[]{name, jsonPath, matchList, pattern, linePattern}));
         }
      }

      return null;
   }

   /**
    * Returns a JSON array string [isV2, segments, conditions, mutation, requiresV2], or null on
    * any failure. Every Throwable, including the requirement checks below, is caught and mapped to
    * null. allowMutation decides whether text after the path is accepted.
    */
   public static final String parseJsonPathMutation(String path, boolean allowMutation) {
      Object result;
      try {
         int length = path.length();
         // Only paths of 1 to 2048 characters are accepted.
         if (1 > length || length >= 2049) {
            throw new IllegalArgumentException("Failed requirement.");
         }

         // The v2: prefix is stripped for parsing, but the first output flag still reads it from
         // the original path.
         String body = StringOps.removePrefix(path, "v2:");
         JsonPathParser parser = new JsonPathParser(body);
         ArrayList conditions = new ArrayList<>();
         ArrayList segments = parser.parseSegments(0);
         // Fails when no segment was read and the parser has not moved.
         if (segments.isEmpty() && parser.position <= 0) {
            throw new IllegalArgumentException("Failed requirement.");
         }

         // Each condition block filters the segments read before it.
         while (parser.position < body.length() && StringOps.contains("{;", body.charAt(parser.position))) {
            // At most 8 condition blocks are allowed; the check runs before a ninth is parsed.
            if (conditions.size() >= 8) {
               throw new IllegalArgumentException("Failed requirement.");
            }

            Pair condition = parser.parseCondition();
            // A condition must be followed by ;$. The position then moves past the semicolon, so
            // the next segments are parsed from the $.
            if (!StringUtils.startsWithAt(parser.source, ";$", false, parser.position)) {
               throw new IllegalArgumentException("Failed requirement.");
            }

            parser.position++;
            // Each stored condition is [segments before it, first part, second part] of the parsed
            // condition.
            List entry = ListFactory.listOf(new JsonElement[]{new JsonArray(segments), (JsonElement)condition.first, (JsonElement)condition.second});
            conditions.add(new JsonArray(entry));
            segments = parser.parseSegments(0);
            if (segments.isEmpty() && parser.position <= 0) {
               throw new IllegalArgumentException("Failed requirement.");
            }
         }

         // Stays JSON null when the path has no trailing text.
         JsonElement mutation = JsonNull.INSTANCE;
         // Any text left after the last segments is a mutation, allowed only with allowMutation.
         if (parser.position < body.length()) {
            if (!allowMutation) {
               throw new IllegalArgumentException("Failed requirement.");
            }

            String tail = body.substring(parser.position);
            String argument;
            String operator;
            // =repl( and =call( are tested before the plain = case; otherwise their text would be
            // decoded as a JSON value and fail. Example: tail +={"a":1} gives operator + with
            // argument {"a":1}.
            if (StringUtils.startsWith(tail, "+=", false)) {
               argument = StringOps.drop(2, tail);
               operator = "+";
            } else if (StringUtils.startsWith(tail, "=repl(", false) && StringOps.endsWith(tail, ')')) {
               argument = tail.substring(6, tail.length() - 1);
               operator = "repl";
            } else if (StringUtils.startsWith(tail, "=call(", false) && StringOps.endsWith(tail, ')')) {
               argument = tail.substring(6, tail.length() - 1);
               operator = "call";
            } else {
               if (!StringOps.startsWith(tail, '=')) {
                  // The tail starts with neither += nor =; this exception is caught too and gives
                  // null.
                  throw new IllegalStateException("Unsupported JSONPath mutation");
               }

               operator = "=";
               argument = StringOps.drop(1, tail);
            }

            JsonParser jsonParser = JsonParser.DEFAULT;
            JsonElement value = (JsonElement)jsonParser.decodeFromString(JsonElementSerializer.INSTANCE, argument);
            if (!isSafeJson(value, 0)) {
               throw new IllegalArgumentException("Failed requirement.");
            }

            // The + operator requires its value to be a JSON object.
            if (operator.equals("+") && !(value instanceof JsonObject)) {
               throw new IllegalArgumentException("Failed requirement.");
            }

            if (operator.equals("call")) {
               // The second entry names the function; it must be a plain identifier that is not a dangerous global.
               if (!(value instanceof JsonArray)) {
                  throw new IllegalArgumentException("Failed requirement.");
               }

               // The array must hold 2 to 18 entries.
               int size = ((JsonArray)value).content.size();
               if (size < 2 || size >= 19) {
                  throw new IllegalArgumentException("Failed requirement.");
               }

               // Anything at index 1 that is not a string primitive fails.
               JsonElement target = ((JsonArray)value).get(1);
               JsonObject2 functionName;
               if (target instanceof JsonObject2) {
                  functionName = (JsonObject2)target;
               } else {
                  functionName = null;
               }

               if (functionName == null || !functionName.isString()) {
                  throw new IllegalArgumentException("Failed requirement.");
               }

               Pattern identifier = Pattern.compile("[A-Za-z_$][A-Za-z_0-9$]*");
               // Example: "log" passes, "eval" fails on the list and "a.b" fails the identifier
               // pattern.
               String[] forbidden = new String[]{"__proto__", "prototype", "constructor", "eval", "Function", "execScript", "setTimeout", "setInterval"};
               if (!identifier.matcher(functionName.getContent()).matches() || ArrayOps.toSet(forbidden).contains(functionName.getContent())) {
                  throw new IllegalArgumentException("Failed requirement.");
               }
            }

            if (operator.equals("repl")) {
               if (!(value instanceof JsonObject)) {
                  throw new IllegalArgumentException("Failed requirement.");
               }

               JsonObject options = (JsonObject)value;
               // Any key other than regex, pattern, flags and replacement is rejected.
               Iterable keys = (Iterable)options.content.keySet();
               if (!(keys instanceof Collection) || !((Collection)keys).isEmpty()) {
                  for (String key : (Iterable<String>)keys) {
                     if (!ArrayOps.toSet(new String[]{"regex", "pattern", "flags", "replacement"}).contains(key)) {
                        throw new IllegalArgumentException("Failed requirement.");
                     }
                  }
               }

               // replacement is required and must be a string.
               if (!(options.get("replacement") instanceof JsonObject2) || !((JsonObject2)options.get("replacement")).isString()) {
                  throw new IllegalArgumentException("Failed requirement.");
               }

               Object regexValue = options.get("regex");
               JsonObject2 regex;
               if (regexValue instanceof JsonObject2) {
                  regex = (JsonObject2)regexValue;
               } else {
                  regex = null;
               }

               Object patternValue = options.get("pattern");
               JsonObject2 plainPattern;
               if (patternValue instanceof JsonObject2) {
                  plainPattern = (JsonObject2)patternValue;
               } else {
                  plainPattern = null;
               }

               Object flagsValue = options.get("flags");
               JsonObject2 flagsPrimitive;
               if (flagsValue instanceof JsonObject2) {
                  flagsPrimitive = (JsonObject2)flagsValue;
               } else {
                  flagsPrimitive = null;
               }

               // Missing or non-primitive flags count as empty. A primitive that is not a string
               // still has its content checked, so 1 fails the letter test.
               String flags;
               if (flagsPrimitive != null) {
                  flags = flagsPrimitive.getContent();
               } else {
                  flags = null;
               }

               if (flags == null) {
                  flags = "";
               }

               // At least one of regex or pattern must be a string.
               if ((regex == null || !regex.isString()) && (plainPattern == null || !plainPattern.isString())) {
                  throw new IllegalArgumentException("Failed requirement.");
               }

               // Only the flags g, i, m and s, each at most once.
               for (int i = 0; i < flags.length(); i++) {
                  if (!StringOps.contains("gims", flags.charAt(i))) {
                     throw new IllegalArgumentException("Failed requirement.");
                  }
               }

               // Duplicates are found by comparing the count of distinct characters with the
               // length: gg gives 1 against 2 and fails, gi gives 2 against 2 and passes.
               if (StringOps.toSet(flags).size() != flags.length()) {
                  throw new IllegalArgumentException("Failed requirement.");
               }

               if (regex != null) {
                  Map aliases = ScriptletValidator.aliases;
                  // When regex holds a primitive, it is checked as a full /regex/flags literal
                  // together with the flags.
                  if (!ScriptletValidator.isValidRegexLiteral("/" + regex.getContent() + "/" + flags)) {
                     throw new IllegalArgumentException("Failed requirement.");
                  }
               }
            }

            // The mutation is encoded as [operator, value], for example ["+",{"a":1}].
            List operation = ListFactory.listOf(new JsonElement[]{JsonPrimitives.ofString(operator), value});
            mutation = new JsonArray(operation);
         }

         // The first flag is true when the path carried v2: or the parser needed v2 syntax; the
         // last is the parser's flag alone.
         List fields = ListFactory.listOf(new JsonElement[]{JsonPrimitives.ofBoolean(StringUtils.startsWith(path, "v2:", false) || parser.requiresV2), new JsonArray(segments), new JsonArray(conditions), mutation, JsonPrimitives.ofBoolean(parser.requiresV2)});
         result = new JsonArray(fields).toString();
      } catch (Throwable e) {
         result = new ResultFailure(e);
      }

      return (String)(result instanceof ResultFailure ? null : result);
   }

   static {
      JSON_EDIT_TYPES = ArrayOps.toSet(new RuleType2[]{RuleType2.JSON_EDIT, RuleType2.TRUSTED_JSON_EDIT});
      FETCH_TYPES = ArrayOps.toSet(new RuleType2[]{RuleType2.JSONL_EDIT_FETCH, RuleType2.JSONL_EDIT_XHR, RuleType2.TRUSTED_JSONL_EDIT_FETCH, RuleType2.TRUSTED_JSONL_EDIT_XHR});
      // ALIASES is initialized before this block runs, since static initializers run in textual
      // order, so its values are ready here.
      ALLOWED_PROTOCOLS = IterableOps.toSet((Iterable)ALIASES.values());
   }
}
